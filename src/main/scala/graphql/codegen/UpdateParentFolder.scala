/*
 * Defines one GraphQL mutation that sends an UpdateParentFolderInput and reads back an optional
 * integer, pairing the parsed query with circe codecs for its variables and result.
 */
package graphql.codegen

import graphql.codegen.types.UpdateParentFolderInput
import io.circe.Decoder
import io.circe.Encoder
import io.circe.generic.semiauto.deriveDecoder
import io.circe.generic.semiauto.deriveEncoder
import sangria.ast.Document
import sangria.macros._

object UpdateParentFolder {
  object updateParentFolder extends GraphQLQuery {
    /**
     * Doubled dollar signs escape the interpolator, leaving a plain $updateParentFolderInput
     * variable in the query.
     */
    override val document: Document = graphql"""mutation updateParentFolder($$updateParentFolderInput: UpdateParentFolderInput!) {
  updateParentFolder(updateParentFolderInput: $$updateParentFolderInput)
}"""
    case class Variables(updateParentFolderInput: UpdateParentFolderInput)
    object Variables { implicit val jsonEncoder: Encoder[Variables] = deriveEncoder }
    /**
     * A null or missing field decodes to None.
     */
    case class Data(updateParentFolder: Option[Int])
    object Data { implicit val jsonDecoder: Decoder[Data] = deriveDecoder }
  }
}
