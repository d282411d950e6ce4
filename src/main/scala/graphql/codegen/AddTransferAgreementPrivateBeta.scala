/*
 * Holds a GraphQL mutation that takes one required input variable and selects consignmentId and
 * allPublicRecords from its result. Variables is encoded to JSON under the key "input" to match
 * $input, and the response payload is decoded into Data.
 */
package graphql.codegen

import io.circe.generic.semiauto.{deriveDecoder, deriveEncoder}
import io.circe.{Decoder, Encoder}
import sangria.macros._
import java.util.UUID

object AddTransferAgreementPrivateBeta {
  object addTransferAgreementPrivateBeta extends GraphQLQuery {
    /**
     * The doubled $$ yields a literal $ inside the interpolated string, and the graphql macro
     * parses the document at compile time.
     */
    val document: sangria.ast.Document = graphql"""mutation addTransferAgreementPrivateBeta($$input: AddTransferAgreementPrivateBetaInput!) {
  addTransferAgreementPrivateBeta(addTransferAgreementPrivateBetaInput: $$input) {
    consignmentId
    allPublicRecords
  }
}"""

    case class Variables(input: types.AddTransferAgreementPrivateBetaInput)

    object Variables {
      implicit val jsonEncoder: Encoder[Variables] = deriveEncoder[Variables]
    }

    /**
     * Derived decoders match JSON keys to field names, so this field must stay named exactly as
     * the mutation field.
     */
    case class Data(addTransferAgreementPrivateBeta: AddTransferAgreementPrivateBeta)

    object Data {
      implicit val jsonDecoder: Decoder[Data] = deriveDecoder[Data]
    }

    /**
     * Decoding fails if consignmentId is not a valid UUID string.
     */
    case class AddTransferAgreementPrivateBeta(consignmentId: UUID, allPublicRecords: Boolean)

    object AddTransferAgreementPrivateBeta {
      implicit val jsonDecoder: Decoder[AddTransferAgreementPrivateBeta] =
        deriveDecoder[AddTransferAgreementPrivateBeta]
      implicit val jsonEncoder: Encoder[AddTransferAgreementPrivateBeta] =
        deriveEncoder[AddTransferAgreementPrivateBeta]
    }
  }
}
