/*
 * Describes one GraphQL mutation that stores antivirus scan results for many files at once. It
 * pairs a parsed query tree with a JSON encoder for its single input variable and JSON decoders
 * for the reply. A caller sends the document with an encoded Variables value, then reads the
 * response through Data, which holds one AddBulkAntivirusMetadata entry per returned item.
 */
package graphql.codegen

import io.circe.generic.semiauto._
import io.circe._
import sangria.ast
import org.parboiled2.ParserInput
import java.util.UUID

object AddBulkAntivirusMetadata {

  object addBulkAntivirusMetadata extends GraphQLQuery {

    /**
     * Holds the mutation already parsed, so nothing is parsed at run time. Each node carries its
     * character offset, line and column within the query text kept in the source mapper, so
     * editing that text means updating every location too.
     */
    val document: ast.Document = ast.Document(Vector(ast.OperationDefinition(ast.OperationType.Mutation, Some("addBulkAntivirusMetadata"), Vector(ast.VariableDefinition("input", ast.NotNullType(ast.NamedType("AddAntivirusMetadataInput", Some(ast.AstLocation("49715c48-2b5b-4eae-b47d-27621dff0a30", 42, 1, 43))), Some(ast.AstLocation("49715c48-2b5b-4eae-b47d-27621dff0a30", 42, 1, 43))), None, Vector(), Vector(), Some(ast.AstLocation("49715c48-2b5b-4eae-b47d-27621dff0a30", 34, 1, 35)))), Vector(), Vector(ast.Field(None, "addBulkAntivirusMetadata", Vector(ast.Argument("addBulkAntivirusMetadataInput", ast.VariableValue("input", Vector(), Some(ast.AstLocation("49715c48-2b5b-4eae-b47d-27621dff0a30", 130, 2, 59))), Vector(), Some(ast.AstLocation("49715c48-2b5b-4eae-b47d-27621dff0a30", 99, 2, 28)))), Vector(), Vector(ast.Field(None, "fileId", Vector(), Vector(), Vector(), Vector(), Vector(), Some(ast.AstLocation("49715c48-2b5b-4eae-b47d-27621dff0a30", 144, 3, 5))), ast.Field(None, "software", Vector(), Vector(), Vector(), Vector(), Vector(), Some(ast.AstLocation("49715c48-2b5b-4eae-b47d-27621dff0a30", 155, 4, 5))), ast.Field(None, "softwareVersion", Vector(), Vector(), Vector(), Vector(), Vector(), Some(ast.AstLocation("49715c48-2b5b-4eae-b47d-27621dff0a30", 168, 5, 5))), ast.Field(None, "databaseVersion", Vector(), Vector(), Vector(), Vector(), Vector(), Some(ast.AstLocation("49715c48-2b5b-4eae-b47d-27621dff0a30", 188, 6, 5))), ast.Field(None, "result", Vector(), Vector(), Vector(), Vector(), Vector(), Some(ast.AstLocation("49715c48-2b5b-4eae-b47d-27621dff0a30", 208, 7, 5))), ast.Field(None, "datetime", Vector(), Vector(), Vector(), Vector(), Vector(), Some(ast.AstLocation("49715c48-2b5b-4eae-b47d-27621dff0a30", 219, 8, 5)))), Vector(), Vector(), Some(ast.AstLocation("49715c48-2b5b-4eae-b47d-27621dff0a30", 74, 2, 3)))), Vector(), Vector(), Some(ast.AstLocation("49715c48-2b5b-4eae-b47d-27621dff0a30", 0, 1, 1)))), Vector(), Some(ast.AstLocation("49715c48-2b5b-4eae-b47d-27621dff0a30", 0, 1, 1)), Some(new ast.DefaultSourceMapper("49715c48-2b5b-4eae-b47d-27621dff0a30", sangria.parser.ParserConfig.parboiledToSourceMapper(ParserInput("""mutation addBulkAntivirusMetadata($input: AddAntivirusMetadataInput!) {
  addBulkAntivirusMetadata(addBulkAntivirusMetadataInput: $input) {
    fileId
    software
    softwareVersion
    databaseVersion
    result
    datetime
  }
}""")))))

    case class Variables(input: types.AddAntivirusMetadataInput)
    object Variables {
      /**
       * Derived encoding writes an object with the single key input, matching the variable name
       * the document declares.
       */
      implicit val jsonEncoder: Encoder[Variables] = deriveEncoder
    }

    case class Data(addBulkAntivirusMetadata: List[AddBulkAntivirusMetadata])
    object Data {
      /**
       * Expects the reply under the key addBulkAntivirusMetadata as a JSON array; a missing key or
       * a non-array value fails decoding.
       */
      implicit val jsonDecoder: Decoder[Data] = deriveDecoder
    }

    /**
     * Fields mirror the six selected in the document. None is optional, so a null or absent field
     * fails decoding. fileId must be a valid UUID string, and datetime a whole number that fits a
     * Long.
     */
    case class AddBulkAntivirusMetadata(fileId: UUID, software: String, softwareVersion: String, databaseVersion: String, result: String, datetime: Long)
    object AddBulkAntivirusMetadata {
      implicit val jsonDecoder: Decoder[AddBulkAntivirusMetadata] = deriveDecoder
      implicit val jsonEncoder: Encoder[AddBulkAntivirusMetadata] = deriveEncoder
    }
  }
}
