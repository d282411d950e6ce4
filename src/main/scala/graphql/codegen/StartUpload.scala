/*
 * Supplies a ready-built Sangria AST for one GraphQL mutation, startUpload, together with circe
 * codecs for its request variables and response data. A caller sends the document with Variables
 * encoded as JSON and decodes the returned data object into Data. The AST is built directly, so
 * the query is not parsed at runtime, and the attached source mapper keeps the query text for
 * reporting error locations.
 */
package graphql.codegen

import io.circe._
import io.circe.generic.semiauto._
import org.parboiled2.ParserInput
import sangria.ast
import sangria.parser.ParserConfig

object StartUpload {
  object startUpload extends GraphQLQuery {
    val document = ast.Document(
      Vector(
        ast.OperationDefinition(
          ast.OperationType.Mutation,
          Some("startUpload"),
          Vector(
            ast.VariableDefinition(
              "input",
              ast.NotNullType(
                ast.NamedType("StartUploadInput", Some(ast.AstLocation("4e4731f9-7508-4473-8c2e-84dfc39cc696", 29, 1, 30))),
                Some(ast.AstLocation("4e4731f9-7508-4473-8c2e-84dfc39cc696", 29, 1, 30))
              ),
              None,
              Vector(),
              Vector(),
              Some(ast.AstLocation("4e4731f9-7508-4473-8c2e-84dfc39cc696", 21, 1, 22))
            )
          ),
          Vector(),
          Vector(
            ast.Field(
              None,
              "startUpload",
              Vector(
                ast.Argument(
                  "startUploadInput",
                  ast.VariableValue("input", Vector(), Some(ast.AstLocation("4e4731f9-7508-4473-8c2e-84dfc39cc696", 82, 2, 33))),
                  Vector(),
                  Some(ast.AstLocation("4e4731f9-7508-4473-8c2e-84dfc39cc696", 64, 2, 15))
                )
              ),
              Vector(),
              Vector(),
              Vector(),
              Vector(),
              Some(ast.AstLocation("4e4731f9-7508-4473-8c2e-84dfc39cc696", 52, 2, 3))
            )
          ),
          Vector(),
          Vector(),
          Some(ast.AstLocation("4e4731f9-7508-4473-8c2e-84dfc39cc696", 0, 1, 1))
        )
      ),
      Vector(),
      Some(ast.AstLocation("4e4731f9-7508-4473-8c2e-84dfc39cc696", 0, 1, 1)),
      Some(
        new ast.DefaultSourceMapper(
          "4e4731f9-7508-4473-8c2e-84dfc39cc696",
          ParserConfig.parboiledToSourceMapper(
            ParserInput("mutation startUpload($input: StartUploadInput!) {\n  startUpload(startUploadInput: $input)\n}")
          )
        )
      )
    )
    /**
     * The derived encoder uses the field name as the JSON key, so renaming input breaks its match
     * with $input.
     */
    case class Variables(input: types.StartUploadInput)
    object Variables {
      /**
       * Produces {"input": ...}. An Encoder for types.StartUploadInput must be in implicit scope,
       * or the derivation does not compile.
       */
      implicit val jsonEncoder: Encoder[Variables] = deriveEncoder
    }
    /**
     * The derived decoder reads the response key startUpload. That field has no sub-selection
     * here, so its value is decoded as a String.
     */
    case class Data(startUpload: String)
    object Data {
      /**
       * Decoding fails when startUpload is absent or is not a JSON string.
       */
      implicit val jsonDecoder: Decoder[Data] = deriveDecoder
    }
  }
}
