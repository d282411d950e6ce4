/*
 * Pairs a GraphQL mutation with a circe encoder for its one input variable and a decoder for the
 * reply's optional integer.
 */
package graphql.codegen

import io.circe._
import io.circe.generic.semiauto._
import sangria.macros._

object UpdateClientSideDraftMetadataFileName {
  object updateClientSideDraftMetadataFileName extends GraphQLQuery {
    /**
     * The doubled dollar sign yields a literal $ in the interpolated text, so the query refers to
     * its variable.
     */
    val document = graphql"""mutation updateClientSideDraftMetadataFileName($$updateClientSideDraftMetadataFileNameInput: UpdateClientSideDraftMetadataFileNameInput!) {
  updateClientSideDraftMetadataFileName(updateClientSideDraftMetadataFileName: $$updateClientSideDraftMetadataFileNameInput)
}"""

    /**
     * The derived encoder uses this field name as the JSON key, so it must match the variable name
     * in the document.
     */
    case class Variables(updateClientSideDraftMetadataFileNameInput: types.UpdateClientSideDraftMetadataFileNameInput)
    object Variables {
      implicit val jsonEncoder: Encoder[Variables] = deriveEncoder[Variables]
    }

    /**
     * Option makes a null or missing field decode to None instead of failing.
     */
    case class Data(updateClientSideDraftMetadataFileName: Option[Int])
    object Data {
      implicit val jsonDecoder: Decoder[Data] = deriveDecoder[Data]
    }
  }
}
