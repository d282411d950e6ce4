/*
 * Holds a typed GraphQL mutation: circe encodes the input variables and decodes the response into
 * file id and match id pairs.
 */
package graphql.codegen

import java.util.UUID

import sangria.macros._

object AddFilesAndMetadata {
  object addFilesAndMetadata extends GraphQLQuery {
    import io.circe._, io.circe.generic.semiauto._

    /**
     * The doubled dollar sign escapes Scala interpolation so the query text contains the literal
     * $input variable.
     */
    val document: sangria.ast.Document = graphql"""mutation addFilesAndMetadata($$input: AddFileAndMetadataInput!) {
  addFilesAndMetadata(addFilesAndMetadataInput: $$input) {
    fileId
    matchId
  }
}"""
    case class Variables(input: types.AddFileAndMetadataInput)
    object Variables { implicit val jsonEncoder: Encoder[Variables] = deriveEncoder[Variables] }
    /**
     * The mutation returns a list, so several files can come back from one call.
     */
    case class Data(addFilesAndMetadata: List[AddFilesAndMetadata])
    object Data { implicit val jsonDecoder: Decoder[Data] = deriveDecoder[Data] }
    /**
     * Decoding fails if fileId is not a valid UUID string.
     */
    case class AddFilesAndMetadata(fileId: UUID, matchId: String)
    object AddFilesAndMetadata {
      implicit val jsonDecoder: Decoder[AddFilesAndMetadata] = deriveDecoder[AddFilesAndMetadata]
      implicit val jsonEncoder: Encoder[AddFilesAndMetadata] = deriveEncoder[AddFilesAndMetadata]
    }
  }
}
