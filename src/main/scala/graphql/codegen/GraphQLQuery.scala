package graphql.codegen

import sangria.ast.Document

trait GraphQLQuery {
  /**
   * Abstract; every concrete implementer must define both types.
   */
  type Variables
  type Data

  /**
   * Sangria AST that each concrete implementer must supply.
   */
  val document: Document
}
