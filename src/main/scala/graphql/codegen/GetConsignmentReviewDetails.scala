/*
 * Defines one GraphQL query that fetches consignment review records, optionally filtered by a
 * status string, together with circe codecs for its variables and its response. The query is held
 * as a ready-built sangria AST, so the text does not need to be parsed again at runtime. A caller
 * encodes Variables as JSON and sends them with the query. It then decodes the response's data
 * object into Data, whose list holds one GetConsignmentReviewDetails per record. Every AstLocation
 * in the tree indexes into the exact query string held by the source mapper, so the tree and the
 * string must be edited together.
 */
package graphql.codegen

import java.time.ZonedDateTime
import java.util.UUID

import io.circe.generic.semiauto.{deriveDecoder, deriveEncoder}
import io.circe.{Decoder, Encoder}
import org.parboiled2.ParserInput
import sangria.ast.AstLocation
import sangria.ast.Document
import sangria.ast.OperationDefinition
import sangria.ast.OperationType.Query
import sangria.ast.VariableDefinition
import sangria.ast.NamedType
import sangria.parser.ParserConfig
import sangria.ast.DefaultSourceMapper
import sangria.ast.Field
import sangria.ast.Argument
import sangria.ast.VariableValue
/**
 * Outer object that only namespaces the query object of the same name.
 */
object GetConsignmentReviewDetails {
  /**
   * Groups the AST, the variable type and the response types of a single query under the
   * GraphQLQuery type.
   */
  object getConsignmentReviewDetails extends GraphQLQuery {
    /**
     * Index is a character offset into the source-mapper string, and column is index plus one on
     * the first line. For example, "query " and the 27-character operation name fill offsets 0 to
     * 32, "(" sits at 33 and "$statusFilter" starts at 34, which matches the variable's location.
     * After ": " the type name "String" therefore starts at 49.
     */
    val document: sangria.ast.Document = Document(
      definitions = Vector(
    OperationDefinition(
      operationType = Query,
      name = Some("getConsignmentReviewDetails"),
      variables = Vector(
          VariableDefinition(
        name = "statusFilter",
        tpe = NamedType(name = "String",location = Some(AstLocation(sourceId = "be5917fc-64a9-47a1-a498-4174f95c8f40", index = 49, line = 1, column = 50))),
        defaultValue = None,
        directives = Vector(),
      comments = Vector(),location = Some(AstLocation(sourceId = "be5917fc-64a9-47a1-a498-4174f95c8f40", index = 34, line = 1, column = 35)))
      ),
      directives = Vector(),
      selections = Vector(
          Field(
        alias = None,
        name = "getConsignmentReviewDetails",
        arguments = Vector(
            Argument(
          name = "statusFilter",
          value = VariableValue(
        name = "statusFilter",        comments= Vector(),location = Some(AstLocation(sourceId = "be5917fc-64a9-47a1-a498-4174f95c8f40", index = 103, line = 2, column = 45))),
          comments = Vector(),location = Some(AstLocation(sourceId = "be5917fc-64a9-47a1-a498-4174f95c8f40", index = 89, line = 2, column = 31)))
        ),
        directives = Vector(),
        selections = Vector(
            Field(
          alias = None,
          name = "consignmentId",
          arguments = Vector(),
          directives = Vector(),
          selections = Vector(),
        comments = Vector(),location = Some(AstLocation(sourceId = "be5917fc-64a9-47a1-a498-4174f95c8f40", index = 124, line = 3, column = 5))),
      Field(
          alias = None,
          name = "consignmentReference",
          arguments = Vector(),
          directives = Vector(),
          selections = Vector(),
        comments = Vector(),location = Some(AstLocation(sourceId = "be5917fc-64a9-47a1-a498-4174f95c8f40", index = 142, line = 4, column = 5))),
      Field(
          alias = None,
          name = "reviewStatus",
          arguments = Vector(),
          directives = Vector(),
          selections = Vector(),
        comments = Vector(),location = Some(AstLocation(sourceId = "be5917fc-64a9-47a1-a498-4174f95c8f40", index = 167, line = 5, column = 5))),
      Field(
          alias = None,
          name = "transferringBodyName",
          arguments = Vector(),
          directives = Vector(),
          selections = Vector(),
        comments = Vector(),location = Some(AstLocation(sourceId = "be5917fc-64a9-47a1-a498-4174f95c8f40", index = 184, line = 6, column = 5))),
      Field(
          alias = None,
          name = "seriesName",
          arguments = Vector(),
          directives = Vector(),
          selections = Vector(),
        comments = Vector(),location = Some(AstLocation(sourceId = "be5917fc-64a9-47a1-a498-4174f95c8f40", index = 209, line = 7, column = 5))),
      Field(
          alias = None,
          name = "lastUpdated",
          arguments = Vector(),
          directives = Vector(),
          selections = Vector(),
        comments = Vector(),location = Some(AstLocation(sourceId = "be5917fc-64a9-47a1-a498-4174f95c8f40", index = 224, line = 8, column = 5)))
        ),
      comments = Vector(),location = Some(AstLocation(sourceId = "be5917fc-64a9-47a1-a498-4174f95c8f40", index = 61, line = 2, column = 3)))
      ),
      comments = Vector(),location = Some(AstLocation(sourceId = "be5917fc-64a9-47a1-a498-4174f95c8f40", index = 0, line = 1, column = 1)))
      ),
      trailingComments = Vector(),
      location = Some(AstLocation(sourceId = "be5917fc-64a9-47a1-a498-4174f95c8f40", index = 0, line = 1, column = 1)),
      sourceMapper = Some(new DefaultSourceMapper("be5917fc-64a9-47a1-a498-4174f95c8f40",
      ParserConfig.parboiledToSourceMapper(ParserInput("query getConsignmentReviewDetails($statusFilter: String) {\n  getConsignmentReviewDetails(statusFilter: $statusFilter) {\n    consignmentId\n    consignmentReference\n    reviewStatus\n    transferringBodyName\n    seriesName\n    lastUpdated\n  }\n}"))
      )))

    /**
     * Optional because the query declares statusFilter as String without "!", so the variable is
     * nullable. circe's derived encoder writes None as JSON null.
     */
    case class Variables(statusFilter: Option[String])
    object Variables {
      /**
       * Only an encoder is derived, because variables are sent and never read back.
       */
      implicit val jsonEncoder: Encoder[Variables] = deriveEncoder[Variables]
    }

    /**
     * The field name must equal the top-level response key, since deriveDecoder looks the list up
     * by that name.
     */
    case class Data(getConsignmentReviewDetails: List[GetConsignmentReviewDetails])
    object Data {
      /**
       * Decodes the response's data object. It fails if the getConsignmentReviewDetails key is
       * absent or holds a non-array value.
       */
      implicit val jsonDecoder: Decoder[Data] = deriveDecoder[Data]
    }

    /**
     * Field names mirror the query's selection set one-to-one. Only the two Option fields accept
     * null. A null in any other field makes decoding fail. consignmentId must be a UUID string,
     * and lastUpdated must be a string that circe's ZonedDateTime decoder can parse.
     */
    case class GetConsignmentReviewDetails(consignmentId: UUID, consignmentReference: String, reviewStatus: String, transferringBodyName: Option[String], seriesName: Option[String], lastUpdated: ZonedDateTime)
    object GetConsignmentReviewDetails {
      implicit val jsonDecoder: Decoder[GetConsignmentReviewDetails] = deriveDecoder[GetConsignmentReviewDetails]
      /**
       * An encoder is also derived, so a decoded record can be written back out as JSON with the
       * same field names.
       */
      implicit val jsonEncoder: Encoder[GetConsignmentReviewDetails] = deriveEncoder[GetConsignmentReviewDetails]
    }
  }
}
