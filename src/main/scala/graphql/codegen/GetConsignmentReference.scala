/*
 * Holds a GraphQL query fetching one consignment's reference by UUID, plus circe codecs that
 * encode its Variables and decode the response into Data.
 */
package graphql.codegen

import sangria.macros._
object GetConsignmentReference {
  object getConsignmentReference extends GraphQLQuery {
    /**
     * The doubled dollar signs escape interpolation, so the query text holds the GraphQL variable
     * $consignmentId.
     */
    val document = graphql"""query getConsignmentReference($$consignmentId: UUID!) {
  getConsignment(consignmentid: $$consignmentId) {
    consignmentReference
  }
}"""
    case class Variables(consignmentId: java.util.UUID)
    object Variables {
      import io.circe.generic.semiauto._
      implicit val jsonEncoder: io.circe.Encoder[Variables] = deriveEncoder[Variables]
    }
    /**
     * A null or missing getConsignment decodes to None rather than failing.
     */
    case class Data(getConsignment: Option[GetConsignment])
    object Data {
      import io.circe.generic.semiauto._
      implicit val jsonDecoder: io.circe.Decoder[Data] = deriveDecoder[Data]
    }
    
    
    /** 
      * Get an individual consignment from the API
      */
    
    case class GetConsignment(
      consignmentReference: String
    )
    
    object GetConsignment {
      import io.circe.generic.semiauto._
      implicit val jsonDecoder: io.circe.Decoder[GetConsignment] = deriveDecoder[GetConsignment]
      implicit val jsonEncoder: io.circe.Encoder[GetConsignment] = deriveEncoder[GetConsignment]
    }
  }

}
