package graphql.codegen

import sangria.macros._

object AddBulkFFIDMetadata {
  import io.circe.generic.semiauto._
  import io.circe._

  /**
   * The graphql interpolator parses this at compile time; each $$ escapes to a literal $ that
   * marks a GraphQL variable.
   */
  object addBulkFFIDMetadata extends GraphQLQuery {

    /**
     *   The mutation document.
     */
    val document: sangria.ast.Document = graphql"""mutation addBulkFFIDMetadata($$addBulkFFIDMetadataInput: FFIDMetadataInput!) {
  addBulkFFIDMetadata(addBulkFFIDMetadataInput: $$addBulkFFIDMetadataInput) {
    fileId
  }
}"""

    /**
     *   The top level variables type
     */
    case class Variables(
      addBulkFFIDMetadataInput: graphql.codegen.types.FFIDMetadataInput
    )
    /**
     * The derived encoder emits the key addBulkFFIDMetadataInput, which must match the variable
     * name in the document.
     */
    object Variables {

      /**
       *   JSON encoder for variables.
       */
      implicit val jsonEncoder: Encoder[Variables] = deriveEncoder[Variables]
    }

    /**
     *   The top level data type returned by the mutation
     */
    case class Data(
      addBulkFFIDMetadata: List[AddBulkFFIDMetadata]
    )
    /**
     * Decoding fails unless addBulkFFIDMetadata is a JSON array; an empty array gives Nil.
     */
    object Data {

      /**
       *   JSON decoder for data.
       */
      implicit val jsonDecoder: Decoder[Data] = deriveDecoder[Data]
    }

    /**
     *   A file whose FFID metadata was added.
     */
    case class AddBulkFFIDMetadata(
      fileId: java.util.UUID
    )
    /**
     * Decoding fails if fileId is not a UUID string.
     */
    object AddBulkFFIDMetadata {

      /**
       *   JSON decoder for addBulkFFIDMetadata.
       */
      implicit val jsonDecoder: Decoder[AddBulkFFIDMetadata] = deriveDecoder[AddBulkFFIDMetadata]
      /**
       *   JSON encoder for addBulkFFIDMetadata.
       */
      implicit val jsonEncoder: Encoder[AddBulkFFIDMetadata] = deriveEncoder[AddBulkFFIDMetadata]
    }
  }
}
