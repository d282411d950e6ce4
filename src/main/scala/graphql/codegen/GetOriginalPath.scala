/*
 * Holds a GraphQL query that looks up one client file's original path by its UUID, with circe
 * codecs: Variables is encoded to send the file id, and the reply decodes into Data wrapping
 * GetClientFileMetadata.
 */
package graphql.codegen

import java.util.UUID
import io.circe.{Decoder, Encoder}
import io.circe.generic.semiauto.{deriveDecoder, deriveEncoder}
import io.circe.generic.auto._
import sangria.ast.Document
import sangria.macros._
object GetOriginalPath {

  object getOriginalPath extends GraphQLQuery {
    /**
     * The doubled $$ yields a literal $ inside the interpolator, so the query text declares
     * $fileId.
     */
    val document: Document = graphql"""query getOriginalPath($$fileId: UUID!) {
  getClientFileMetadata(fileId: $$fileId) {
    originalPath
  }
}"""

    case class Variables(fileId: UUID)
    object Variables {
      implicit val jsonEncoder: Encoder[Variables] = deriveEncoder[Variables]
    }

    case class Data(getClientFileMetadata: GetClientFileMetadata)
    object Data {
      implicit val jsonDecoder: Decoder[Data] = deriveDecoder[Data]
    }

    /**
     * Option lets a null or missing originalPath decode as None instead of failing.
     */
    case class GetClientFileMetadata(originalPath: Option[String])
    object GetClientFileMetadata {
      implicit val jsonDecoder: Decoder[GetClientFileMetadata] = deriveDecoder[GetClientFileMetadata]
      implicit val jsonEncoder: Encoder[GetClientFileMetadata] = deriveEncoder[GetClientFileMetadata]
    }
  }

}
