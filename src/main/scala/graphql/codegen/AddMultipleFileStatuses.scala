/*
 * Defines a GraphQL mutation that sends one AddMultipleFileStatusesInput variable and reads back a
 * list of fileId, statusType and statusValue records, with circe codecs derived to encode the
 * variables and decode the response.
 */
package graphql.codegen

import types._

import java.util.UUID

import io.circe._
import io.circe.generic.semiauto._
import sangria.macros._

object AddMultipleFileStatuses {
  object addMultipleFileStatuses extends GraphQLQuery {
    case class Variables(addMultipleFileStatusesInput: AddMultipleFileStatusesInput)
    case class Data(addMultipleFileStatuses: List[AddMultipleFileStatuses])
    case class AddMultipleFileStatuses(fileId: UUID, statusType: String, statusValue: String)

    /**
     * The doubled dollar sign escapes the interpolator, so the document holds the literal
     * $addMultipleFileStatusesInput variable reference.
     */
    val document: sangria.ast.Document = graphql"""mutation addMultipleFileStatuses($$addMultipleFileStatusesInput: AddMultipleFileStatusesInput!) {
  addMultipleFileStatuses(addMultipleFileStatusesInput: $$addMultipleFileStatusesInput) {
    fileId
    statusType
    statusValue
  }
}"""

    
    object Variables {
      implicit val jsonEncoder: Encoder[Variables] = deriveEncoder
    }
    
    object Data {
      /**
       * Decoding the list relies on the implicit element decoder in the AddMultipleFileStatuses
       * companion.
       */
      implicit val jsonDecoder: Decoder[Data] = deriveDecoder
    }
    
    object AddMultipleFileStatuses {
      implicit val jsonDecoder: Decoder[AddMultipleFileStatuses] = deriveDecoder
      implicit val jsonEncoder: Encoder[AddMultipleFileStatuses] = deriveEncoder
    }
  }
}
