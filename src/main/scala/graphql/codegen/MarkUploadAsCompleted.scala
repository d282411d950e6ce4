/*
 * Defines a GraphQL mutation that marks a consignment's upload as completed, pairing a circe
 * encoder for its single UUID variable with a decoder for the optional integer result.
 */
package graphql.codegen

import java.util.UUID

import sangria.macros._

object MarkUploadAsCompleted {
  import io.circe._
  import io.circe.generic.semiauto._

  object markUploadAsCompleted extends GraphQLQuery {
    /**
     * The doubled dollar signs escape interpolation, so the parsed query text contains the literal
     * variable reference $consignmentId.
     */
    val document = graphql"""mutation markUploadAsCompleted($$consignmentId: UUID!) {
  markUploadAsCompleted(consignmentid: $$consignmentId)
}"""

    case class Variables(consignmentId: UUID)
    object Variables {
      implicit val jsonEncoder: Encoder[Variables] = deriveEncoder[Variables]
    }

    /**
     * Option lets a null or absent result field decode to None instead of failing.
     */
    case class Data(markUploadAsCompleted: Option[Int])
    object Data {
      implicit val jsonDecoder: Decoder[Data] = deriveDecoder[Data]
    }
  }
}
