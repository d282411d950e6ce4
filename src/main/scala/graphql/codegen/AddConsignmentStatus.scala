/*
 * Describes a GraphQL mutation that records a status on a consignment, pairing the parsed query
 * document with circe codecs. A caller encodes Variables, which wraps a ConsignmentStatusInput, as
 * the request variables and sends the document. It then decodes the response data into Data, whose
 * single field holds the created status record.
 */
package graphql.codegen

import java.util.UUID
import java.time.ZonedDateTime
import graphql.codegen.types.ConsignmentStatusInput
import io.circe.Decoder
import io.circe.Decoder._
import sangria.macros._
object AddConsignmentStatus {
  object addConsignmentStatus extends GraphQLQuery {
    /**
     * The doubled dollar escapes the interpolator, so the literal variable name reaches the query
     * text, which the macro parses at compile time.
     */
    val document: sangria.ast.Document = graphql"""mutation addConsignmentStatus($$addConsignmentStatusInput: ConsignmentStatusInput!) {
  addConsignmentStatus(addConsignmentStatusInput: $$addConsignmentStatusInput) {
    consignmentStatusId
    consignmentId
    statusType
    value
    createdDatetime
    modifiedDatetime
  }
}"""

    case class Variables(
                          addConsignmentStatusInput: ConsignmentStatusInput
                        )
    object Variables {
      import io.circe.generic.semiauto._

      /**
       * The derived encoder emits the key addConsignmentStatusInput, matching the variable the
       * mutation declares.
       */
      implicit val jsonEncoder: io.circe.Encoder[Variables] = deriveEncoder[Variables]
    }

    case class Data(
                     addConsignmentStatus: AddConsignmentStatus
                   )
    object Data {
      import io.circe.generic.semiauto._

      implicit val jsonDecoder: Decoder[Data] = deriveDecoder[Data]
    }

    /**
     * A null or absent modifiedDatetime decodes as None, but a missing createdDatetime fails
     * decoding.
     */
    case class AddConsignmentStatus(
                                     consignmentStatusId: UUID,
                                     consignmentId: UUID,
                                     statusType: String,
                                     value: String,
                                     createdDatetime: ZonedDateTime,
                                     modifiedDatetime: Option[ZonedDateTime]
                                   )
    object AddConsignmentStatus {
      import io.circe.generic.semiauto._

      implicit val jsonDecoder: Decoder[AddConsignmentStatus] = deriveDecoder[AddConsignmentStatus]
      implicit val jsonEncoder: io.circe.Encoder[AddConsignmentStatus] = deriveEncoder[AddConsignmentStatus]
    }
  }
}
