/*
 * Defines a GraphQL query that fetches one consignment's reference and its metadata property/value
 * pairs, with an optional filter, plus the Circe codecs to send its inputs and read its reply.
 * Variables is encoded as the request's variables JSON, and the response JSON is decoded into
 * Data, whose nested case classes mirror the query's selection set field for field.
 */
package graphql.codegen

import java.util.UUID
import io.circe.Decoder
import io.circe.Encoder
import io.circe.generic.semiauto.{deriveDecoder, deriveEncoder}
import sangria.macros._
import graphql.codegen.types.ConsignmentMetadataFilter

object GetConsignmentMetadata {
  object getConsignmentMetadata extends GraphQLQuery {
    /**
     * Each $$ is the interpolator's escape for a literal $, so the parsed query sees
     * $consignmentId.
     */
    val document: sangria.ast.Document = graphql"""query getConsignmentMetadata($$consignmentId: UUID!, $$consignmentMetadataFiltersInput: ConsignmentMetadataFilter) {
  getConsignment(consignmentid: $$consignmentId) {
    consignmentReference
    consignmentMetadata(consignmentMetadataFiltersInput: $$consignmentMetadataFiltersInput) {
      propertyName
      value
    }
  }
}"""

    /**
     * A None filter is encoded as JSON null.
     */
    case class Variables(consignmentId: UUID, consignmentMetadataFiltersInput: Option[ConsignmentMetadataFilter])
    object Variables {
      implicit val jsonEncoder: Encoder[Variables] = deriveEncoder[Variables]
    }

    /**
     * A null or absent getConsignment decodes to None.
     */
    case class Data(getConsignment: Option[GetConsignment])

    object Data {
      implicit val jsonDecoder: Decoder[Data] = deriveDecoder[Data]
    }

    /**
     * Derived codecs match JSON keys to these field names, so renaming a field here must match the
     * query's selection.
     */
    case class GetConsignment(consignmentReference: String, consignmentMetadata: List[GetConsignment.ConsignmentMetadata])
    object GetConsignment {
      implicit val jsonDecoder: Decoder[GetConsignment] = deriveDecoder[GetConsignment]
      implicit val jsonEncoder: Encoder[GetConsignment] = deriveEncoder[GetConsignment]

      case class ConsignmentMetadata(propertyName: String, value: String)
      object ConsignmentMetadata {
        implicit val jsonDecoder: Decoder[ConsignmentMetadata] = deriveDecoder[ConsignmentMetadata]
        implicit val jsonEncoder: Encoder[ConsignmentMetadata] = deriveEncoder[ConsignmentMetadata]
      }
    }
  }
}
