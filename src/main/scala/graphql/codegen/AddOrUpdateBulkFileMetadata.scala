/*
 * Defines one GraphQL mutation that sends a bulk file-metadata input and decodes the list of rows
 * the server returns. A caller encodes Variables to JSON next to the document, then decodes the
 * response's data into Data. The derived circe codecs take their JSON keys from the case-class
 * field names, so those names must match the variable and selection names in the query text.
 */
package graphql.codegen

import io.circe.Decoder
import io.circe.Encoder
import io.circe.generic.semiauto.deriveDecoder
import io.circe.generic.semiauto.deriveEncoder
import sangria.ast.Document
import sangria.macros._
import types.AddOrUpdateBulkFileMetadataInput
object AddOrUpdateBulkFileMetadata {
  object addOrUpdateBulkFileMetadata extends GraphQLQuery {
    // Parsed into an AST at compile time
    val document: Document = graphql"""mutation addOrUpdateBulkFileMetadata($$addOrUpdateBulkFileMetadataInput: AddOrUpdateBulkFileMetadataInput!) {
  addOrUpdateBulkFileMetadata(addOrUpdateBulkFileMetadataInput: $$addOrUpdateBulkFileMetadataInput) {
    filePropertyName
    fileId
    value
  }
}"""
    /**
     * The encoded key must equal the query variable name; in the query text, $$ is how a literal $
     * is written inside the interpolated string.
     */
    case class Variables(addOrUpdateBulkFileMetadataInput: AddOrUpdateBulkFileMetadataInput)
    object Variables { implicit val jsonEncoder: Encoder[Variables] = deriveEncoder[Variables] }

    case class Data(addOrUpdateBulkFileMetadata: List[AddOrUpdateBulkFileMetadata])
    object Data { implicit val jsonDecoder: Decoder[Data] = deriveDecoder[Data] }

    /**
     * fileId must arrive as a UUID string; one malformed id makes decoding of the whole Data fail.
     */
    case class AddOrUpdateBulkFileMetadata(filePropertyName: String, fileId: java.util.UUID, value: String)
    object AddOrUpdateBulkFileMetadata {
      implicit val jsonDecoder: Decoder[AddOrUpdateBulkFileMetadata] = deriveDecoder[AddOrUpdateBulkFileMetadata]
      implicit val jsonEncoder: Encoder[AddOrUpdateBulkFileMetadata] = deriveEncoder[AddOrUpdateBulkFileMetadata]
    }
  }

}
