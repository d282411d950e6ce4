/*
 * Declares a GraphQL query that fetches a consignment's type by its UUID, with circe codecs that
 * encode the request variables and decode the response.
 */
package graphql.codegen

import io.circe.generic.semiauto._
import sangria.macros._

object GetConsignmentType {
  object getConsignmentType extends GraphQLQuery {
    /**
     * The doubled dollar escapes interpolation, so the query sees a single $consignmentId
     * variable.
     */
    val document: sangria.ast.Document = graphql"""query getConsignmentType($$consignmentId: UUID!) {
  getConsignment(consignmentid: $$consignmentId) {
    consignmentType
  }
}"""

    case class Variables(consignmentId: java.util.UUID)
    object Variables {
      implicit val jsonEncoder: io.circe.Encoder[Variables] = deriveEncoder[Variables]
    }

    /**
     * Option lets a null or absent consignment decode to None instead of failing.
     */
    case class Data(getConsignment: Option[GetConsignment])
    object Data {
      implicit val jsonDecoder: io.circe.Decoder[Data] = deriveDecoder[Data]
    }

    case class GetConsignment(consignmentType: Option[String])
    object GetConsignment {
      implicit val jsonDecoder: io.circe.Decoder[GetConsignment] = deriveDecoder[GetConsignment]
      implicit val jsonEncoder: io.circe.Encoder[GetConsignment] = deriveEncoder[GetConsignment]
    }
  }
}
