/*
 * Request and response types for a GraphQL mutation that applies one set of metadata property
 * values to many files at once. The mutation text becomes a sangria Document, Variables is encoded
 * as the JSON request variables, and the reply is decoded into Data, which holds the updated file
 * ids and their name/value pairs.
 */
package graphql.codegen

import io.circe.Decoder
import io.circe.Encoder
import io.circe.generic.semiauto.deriveDecoder
import io.circe.generic.semiauto.deriveEncoder
import sangria.ast.Document
import sangria.macros._
import java.util.UUID
import graphql.codegen.types._

object AddBulkFileMetadata {
  object addBulkFileMetadata extends GraphQLQuery {
    // Parsed at compile time by the graphql interpolator
    val document: Document = graphql"""mutation addBulkFileMetadata($$updateBulkFileMetadataInput: UpdateBulkFileMetadataInput!) {
  updateBulkFileMetadata(updateBulkFileMetadataInput: $$updateBulkFileMetadataInput) {
    fileIds
    metadataProperties {
      value
      filePropertyName
    }
  }
}"""

    /**
     * The field name must equal the updateBulkFileMetadataInput variable, because derived encoders
     * use field names as JSON keys.
     */
    case class Variables(updateBulkFileMetadataInput: UpdateBulkFileMetadataInput)
    object Variables {
      implicit val jsonEncoder: Encoder[Variables] = deriveEncoder[Variables]
    }
    case class Data(updateBulkFileMetadata: UpdateBulkFileMetadata)
    object Data {
      implicit val jsonDecoder: Decoder[Data] = deriveDecoder[Data]
    }
    /**
     * circe decodes fileIds from JSON strings, so one malformed UUID fails decoding of the whole
     * Data.
     */
    case class UpdateBulkFileMetadata(fileIds: List[UUID], metadataProperties: List[UpdateBulkFileMetadata.MetadataProperties])
    object UpdateBulkFileMetadata {
      implicit val jsonDecoder: Decoder[UpdateBulkFileMetadata] = deriveDecoder[UpdateBulkFileMetadata]
      implicit val jsonEncoder: Encoder[UpdateBulkFileMetadata] = deriveEncoder[UpdateBulkFileMetadata]
      case class MetadataProperties(value: String, filePropertyName: String)
      object MetadataProperties {
        implicit val jsonDecoder: Decoder[MetadataProperties] = deriveDecoder[MetadataProperties]
        implicit val jsonEncoder: Encoder[MetadataProperties] = deriveEncoder[MetadataProperties]
      }
    }
  }
}
