/*
 * Pairs a GraphQL query, parsed at compile time by sangria's graphql interpolator, with circe
 * codecs that encode the request Variables and decode the reply into Data, a list of descendant
 * file ids.
 */
package graphql.codegen

import sangria.macros._
object GetAllDescendants {
  object getAllDescendantIds extends GraphQLQuery {
    /**
     * The doubled $$ escapes the interpolator so the query keeps a literal $ variable reference.
     */
    val document: sangria.ast.Document = graphql"""query getAllDescendantIds($$allDescendantsInput: AllDescendantsInput!) {
  allDescendants(allDescendantsInput: $$allDescendantsInput) {
    fileId
    fileType
  }
}"""
    case class Variables(allDescendantsInput: types.AllDescendantsInput)
    case class Data(allDescendants: List[getAllDescendantIds.AllDescendants])
    object Variables {
      import io.circe.Encoder
      import io.circe.generic.semiauto.deriveEncoder
      implicit val jsonEncoder: Encoder[getAllDescendantIds.Variables] = deriveEncoder
    }
    object Data {
      import io.circe.Decoder
      import io.circe.generic.semiauto.deriveDecoder
      implicit val jsonDecoder: Decoder[getAllDescendantIds.Data] = deriveDecoder
    }
    /**
     * fileType is optional, so a null or absent field decodes to None rather than failing.
     */
    case class AllDescendants(fileId: java.util.UUID, fileType: Option[String])
    object AllDescendants {
      import io.circe.Decoder
      import io.circe.generic.semiauto.deriveDecoder
      implicit val jsonDecoder: Decoder[getAllDescendantIds.AllDescendants] = deriveDecoder
      import io.circe.Encoder
      import io.circe.generic.semiauto.deriveEncoder
      implicit val jsonEncoder: Encoder[getAllDescendantIds.AllDescendants] = deriveEncoder
    }
  }
}
