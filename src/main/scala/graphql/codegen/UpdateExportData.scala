/*
 * Holds a GraphQL mutation that sends one UpdateExportDataInput and reads back an optional
 * integer, with circe codecs that encode its variables and decode its response.
 */
package graphql.codegen

import sangria.macros._

object UpdateExportData {
  object updateExportData extends GraphQLQuery {
    /**
     * The doubled $$ escapes the interpolator so the query text contains the literal
     * $updateExportDataInput variable.
     */
    val document = graphql"""mutation updateExportData($$updateExportDataInput: UpdateExportDataInput!) {
  updateExportData(exportData: $$updateExportDataInput)
}"""

    case class Variables(updateExportDataInput: types.UpdateExportDataInput)
    object Variables {
      implicit val jsonEncoder: io.circe.Encoder[Variables] = io.circe.generic.semiauto.deriveEncoder
    }

    /**
     * Option lets a null result decode as None.
     */
    case class Data(updateExportData: Option[Int])
    object Data {
      implicit val jsonDecoder: io.circe.Decoder[Data] = io.circe.generic.semiauto.deriveDecoder
    }
  }
}
