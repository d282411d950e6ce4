/*
 * Holds a GraphQL mutation that sends file metadata and reads back each stored fileId and value
 * pair. Variables is encoded with circe as the request's variables, and the response JSON is
 * decoded into Data.
 */
package graphql.codegen

import graphql.codegen.types._
import io.circe._
import io.circe.generic.semiauto._
import sangria.macros._

object AddMultipleFileMetadata {
  object addMultipleFileMetadata extends GraphQLQuery {
    /**
     * The doubled dollar signs escape the interpolator, so the query text keeps its literal
     * $addMultipleFileMetadataInput variable.
     */
    val document: sangria.ast.Document = graphql"""mutation addMultipleFileMetadata($$addMultipleFileMetadataInput: AddFileMetadataWithFileIdInput!) {
  addMultipleFileMetadata(addMultipleFileMetadataInput: $$addMultipleFileMetadataInput) {
    fileId
    value
  }
}"""
    case class Variables(addMultipleFileMetadataInput: AddFileMetadataWithFileIdInput)
    object Variables {
      implicit val jsonEncoder: Encoder[Variables] = deriveEncoder[Variables]
    }

    /**
     * The derived decoder reads a field named exactly addMultipleFileMetadata, so this name must
     * match the mutation's selection.
     */
    case class Data(addMultipleFileMetadata: List[AddMultipleFileMetadata])
    object Data {
      implicit val jsonDecoder: Decoder[Data] = deriveDecoder[Data]
    }

    /**
     * Circe decodes fileId from a JSON string, and decoding fails unless that string parses as a
     * UUID.
     */
    case class AddMultipleFileMetadata(fileId: java.util.UUID, value: String)
    object AddMultipleFileMetadata {
      implicit val jsonDecoder: Decoder[AddMultipleFileMetadata] = deriveDecoder[AddMultipleFileMetadata]
      implicit val jsonEncoder: Encoder[AddMultipleFileMetadata] = deriveEncoder[AddMultipleFileMetadata]
    }
  }
}
