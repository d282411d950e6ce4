/*
 * Holds one prebuilt GraphQL mutation that adds metadata to a file, together with the circe codecs
 * for its variables and its response. The query text is stored as a ready-made sangria AST, so
 * nothing is parsed when the object loads. A caller encodes Variables as the mutation's variables
 * and sends the document. The JSON result is then decoded into Data, whose nested AddFileMetadata
 * carries the fileId and value selected by the query.
 */
package graphql.codegen

import io.circe._
import io.circe.generic.semiauto._
import java.util.UUID

object AddFileMetadata {
  object addFileMetadata extends GraphQLQuery {
    override val document = {
      import _root_.sangria.ast._

      Document(
        definitions = Vector(
          OperationDefinition(
            operationType = OperationType.Mutation,
            name = Some("addFileMetadata"),
            variables = Vector(
              VariableDefinition(
                name = "addFileMetadataWithFileIdInput",
                tpe = NotNullType(
                  ofType = NamedType(
                    name = "AddFileMetadataWithFileIdInputValues",
                    location =
                      Some(AstLocation(sourceId = "b9a96826-5321-472d-86d4-5f2bc3ca66d7", index = 58, line = 1, column = 59))
                  ),
                  location =
                    Some(AstLocation(sourceId = "b9a96826-5321-472d-86d4-5f2bc3ca66d7", index = 58, line = 1, column = 59))
                ),
                defaultValue = None,
                directives = Vector(),
                comments = Vector(),
                location = Some(AstLocation(sourceId = "b9a96826-5321-472d-86d4-5f2bc3ca66d7", index = 25, line = 1, column = 26))
              )
            ),
            directives = Vector(),
            selections = Vector(
              Field(
                alias = None,
                name = "addFileMetadata",
                arguments = Vector(
                  Argument(
                    name = "addFileMetadataWithFileIdInput",
                    value = VariableValue(
                      name = "addFileMetadataWithFileIdInput",
                      comments = Vector(),
                      location =
                        Some(AstLocation(sourceId = "b9a96826-5321-472d-86d4-5f2bc3ca66d7", index = 149, line = 2, column = 51))
                    ),
                    comments = Vector(),
                    location =
                      Some(AstLocation(sourceId = "b9a96826-5321-472d-86d4-5f2bc3ca66d7", index = 117, line = 2, column = 19))
                  )
                ),
                directives = Vector(),
                selections = Vector(
                  Field(
                    alias = None,
                    name = "fileId",
                    arguments = Vector(),
                    directives = Vector(),
                    selections = Vector(),
                    comments = Vector(),
                    trailingComments = Vector(),
                    location =
                      Some(AstLocation(sourceId = "b9a96826-5321-472d-86d4-5f2bc3ca66d7", index = 188, line = 3, column = 5))
                  ),
                  Field(
                    alias = None,
                    name = "value",
                    arguments = Vector(),
                    directives = Vector(),
                    selections = Vector(),
                    comments = Vector(),
                    trailingComments = Vector(),
                    location =
                      Some(AstLocation(sourceId = "b9a96826-5321-472d-86d4-5f2bc3ca66d7", index = 199, line = 4, column = 5))
                  )
                ),
                comments = Vector(),
                trailingComments = Vector(),
                location =
                  Some(AstLocation(sourceId = "b9a96826-5321-472d-86d4-5f2bc3ca66d7", index = 101, line = 2, column = 3))
              )
            ),
            comments = Vector(),
            trailingComments = Vector(),
            location = Some(AstLocation(sourceId = "b9a96826-5321-472d-86d4-5f2bc3ca66d7", index = 0, line = 1, column = 1))
          )
        ),
        trailingComments = Vector(),
        location = Some(AstLocation(sourceId = "b9a96826-5321-472d-86d4-5f2bc3ca66d7", index = 0, line = 1, column = 1)),
        sourceMapper =
          Some(
            new DefaultSourceMapper(
              "b9a96826-5321-472d-86d4-5f2bc3ca66d7",
              _root_.sangria.parser.ParserConfig.parboiledToSourceMapper(
                _root_.org.parboiled2.ParserInput(
                  "mutation addFileMetadata($addFileMetadataWithFileIdInput: AddFileMetadataWithFileIdInputValues!) {\n  addFileMetadata(addFileMetadataWithFileIdInput: $addFileMetadataWithFileIdInput) {\n    fileId\n    value\n  }\n}"
                )
              )
            )
          )
      )
    }

    /**
     * deriveEncoder uses the field name as the JSON key, giving {"addFileMetadataWithFileIdInput":
     * {...}}. That key must match the $addFileMetadataWithFileIdInput variable declared in the
     * document, or the server will see the required variable as missing.
     */
    case class Variables(
        addFileMetadataWithFileIdInput: types.AddFileMetadataWithFileIdInputValues
    )

    object Variables {
      implicit val jsonEncoder: Encoder[Variables] = deriveEncoder
    }

    /**
     * Mirrors the top-level selection, so the decoder expects {"addFileMetadata": {...}} inside
     * the response data. Renaming this field would break decoding unless the query changes to
     * match.
     */
    case class Data(
        addFileMetadata: AddFileMetadata
    )

    object Data {
      implicit val jsonDecoder: Decoder[Data] = deriveDecoder
    }

    /**
     * Each field matches one entry of the selection set. Decoding fails when either key is absent
     * or null, because neither field is an Option. fileId also fails when its string is not a
     * valid UUID, since circe's UUID decoder rejects it.
     */
    case class AddFileMetadata(
        fileId: UUID,
        value: String
    )

    object AddFileMetadata {
      implicit val jsonDecoder: Decoder[AddFileMetadata] = deriveDecoder
      /**
       * The derived encoder writes the same two keys the decoder reads, so an encoded value
       * decodes back unchanged.
       */
      implicit val jsonEncoder: Encoder[AddFileMetadata] = deriveEncoder
    }
  }

}
