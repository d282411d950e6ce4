/*
 * Defines a GraphQL query that asks whether a consignment's transfer agreement is complete, with
 * circe codecs to send its variables and read the response.
 */
package graphql.codegen

import io.circe.Decoder
import io.circe.Encoder
import io.circe.generic.semiauto.deriveDecoder
import io.circe.generic.semiauto.deriveEncoder
import sangria.ast.Document
import sangria.macros._

object IsTransferAgreementComplete {
  object isTransferAgreementComplete extends GraphQLQuery {
    val document: Document =
      // Each doubled dollar sign becomes one literal dollar sign, so the query text gets its
      // $consignmentId variable.
      graphql"""query isTransferAgreementComplete($$consignmentId: Long!) {
  getTransferAgreement(consignmentid: $$consignmentId) {
    isAgreementComplete
  }
}"""

    case class Variables(consignmentId: Long)
    object Variables {
      implicit val jsonEncoder: Encoder[Variables] = deriveEncoder
    }

    /**
     * Wrapped in Option so that a null or missing getTransferAgreement decodes to None instead of
     * failing.
     */
    case class Data(getTransferAgreement: Option[GetTransferAgreement])
    object Data {
      implicit val jsonDecoder: Decoder[Data] = deriveDecoder
    }

    case class GetTransferAgreement(isAgreementComplete: Boolean)
    object GetTransferAgreement {
      implicit val jsonDecoder: Decoder[GetTransferAgreement] = deriveDecoder
      implicit val jsonEncoder: Encoder[GetTransferAgreement] = deriveEncoder
    }
  }
}
