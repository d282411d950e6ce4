/*
 * Defines the deleteFileMetadata GraphQL mutation as a ready-built sangria syntax tree, along with
 * the circe codecs for its variables and result. The tree mirrors the query text held in its
 * source mapper, and each node records its offset, line and column within that text. A caller
 * encodes a Variables value to JSON as the mutation's variables. It then decodes the response data
 * through Data, which wraps one DeleteFileMetadata record of file ids and property names.
 */
package graphql.codegen

import io.circe.Decoder
import io.circe.Encoder
import io.circe.generic.semiauto.deriveDecoder
import io.circe.generic.semiauto.deriveEncoder
import java.util.UUID

object DeleteFileMetadata {
  object deleteFileMetadata extends GraphQLQuery {

    /**
     * Positions count from zero for index but from one for line and column. For example, the
     * body's field starts at index 84: line one is 81 characters plus a newline, so line two
     * begins at 82 and the field sits at column 3.
     */
    val document: sangria.ast.Document = sangria.ast.Document(
      definitions = Vector(
        sangria.ast.OperationDefinition(
          operationType = sangria.ast.OperationType.Mutation,
          name = Some("deleteFileMetadata"),
          variables = Vector(
            sangria.ast.VariableDefinition(
              name = "deleteFileMetadataInput",
              tpe = sangria.ast.NotNullType(
                ofType = sangria.ast.NamedType(
                  name = "DeleteFileMetadataInput",
                  location = Some(sangria.ast.AstLocation(
                    sourceId = "6da221ff-5611-4024-b33c-49cccc89bd15",
                    index = 54,
                    line = 1,
                    column = 55
                  ))
                ),
                location = Some(sangria.ast.AstLocation(
                  sourceId = "6da221ff-5611-4024-b33c-49cccc89bd15",
                  index = 54,
                  line = 1,
                  column = 55
                ))
              ),
              defaultValue = None,
              directives = Vector.empty,
              comments = Vector.empty,
              location = Some(sangria.ast.AstLocation(
                sourceId = "6da221ff-5611-4024-b33c-49cccc89bd15",
                index = 28,
                line = 1,
                column = 29
              ))
            )
          ),
          directives = Vector.empty,
          selections = Vector(
            sangria.ast.Field(
              alias = None,
              name = "deleteFileMetadata",
              arguments = Vector(
                sangria.ast.Argument(
                  name = "deleteFileMetadataInput",
                  value = sangria.ast.VariableValue(
                    name = "deleteFileMetadataInput",
                    location = Some(sangria.ast.AstLocation(
                      sourceId = "6da221ff-5611-4024-b33c-49cccc89bd15",
                      index = 128,
                      line = 2,
                      column = 47
                    ))
                  ),
                  location = Some(sangria.ast.AstLocation(
                    sourceId = "6da221ff-5611-4024-b33c-49cccc89bd15",
                    index = 103,
                    line = 2,
                    column = 22
                  ))
                )
              ),
              directives = Vector.empty,
              selections = Vector(
                sangria.ast.Field(
                  alias = None,
                  name = "fileIds",
                  arguments = Vector.empty,
                  directives = Vector.empty,
                  selections = Vector.empty,
                  comments = Vector.empty,
                  location = Some(sangria.ast.AstLocation(
                    sourceId = "6da221ff-5611-4024-b33c-49cccc89bd15",
                    index = 160,
                    line = 3,
                    column = 5
                  ))
                ),
                sangria.ast.Field(
                  alias = None,
                  name = "filePropertyNames",
                  arguments = Vector.empty,
                  directives = Vector.empty,
                  selections = Vector.empty,
                  comments = Vector.empty,
                  location = Some(sangria.ast.AstLocation(
                    sourceId = "6da221ff-5611-4024-b33c-49cccc89bd15",
                    index = 172,
                    line = 4,
                    column = 5
                  ))
                )
              ),
              comments = Vector.empty,
              location = Some(sangria.ast.AstLocation(
                sourceId = "6da221ff-5611-4024-b33c-49cccc89bd15",
                index = 84,
                line = 2,
                column = 3
              ))
            )
          ),
          comments = Vector.empty,
          location = Some(sangria.ast.AstLocation(
            sourceId = "6da221ff-5611-4024-b33c-49cccc89bd15",
            index = 0,
            line = 1,
            column = 1
          ))
        )
      ),
      trailingComments = Vector.empty,
      location = Some(sangria.ast.AstLocation(
        sourceId = "6da221ff-5611-4024-b33c-49cccc89bd15",
        index = 0,
        line = 1,
        column = 1
      )),
      sourceMapper = Some(new sangria.ast.DefaultSourceMapper(
        "6da221ff-5611-4024-b33c-49cccc89bd15",
        sangria.parser.ParserConfig.parboiledToSourceMapper(org.parboiled2.ParserInput(
          "mutation deleteFileMetadata($deleteFileMetadataInput: DeleteFileMetadataInput!) {\n  deleteFileMetadata(deleteFileMetadataInput: $deleteFileMetadataInput) {\n    fileIds\n    filePropertyNames\n  }\n}"
        ))
      ))
    )

    /**
     * deriveEncoder uses the field name as the JSON key, so it must stay deleteFileMetadataInput
     * to match the declared $deleteFileMetadataInput variable. The input type needs its own
     * Encoder in scope for this derivation to compile.
     */
    case class Variables(deleteFileMetadataInput: types.DeleteFileMetadataInput)
    object Variables {
      implicit val jsonEncoder: Encoder[Variables] = deriveEncoder
    }

    /**
     * The field name must match the top-level selection deleteFileMetadata, since the derived
     * decoder looks up that exact key and fails if it is absent.
     */
    case class Data(deleteFileMetadata: DeleteFileMetadata)
    object Data {
      implicit val jsonDecoder: Decoder[Data] = deriveDecoder
    }

    /**
     * Fields match the two selected subfields; each id must be a UUID string, or decoding of the
     * whole response fails.
     */
    case class DeleteFileMetadata(
      fileIds: List[UUID],
      filePropertyNames: List[String]
    )
    object DeleteFileMetadata {
      implicit val jsonDecoder: Decoder[DeleteFileMetadata] = deriveDecoder
      /**
       * An encoder is derived alongside the decoder, so this record can also be written back out
       * as JSON with the same field names.
       */
      implicit val jsonEncoder: Encoder[DeleteFileMetadata] = deriveEncoder
    }
  }
}
