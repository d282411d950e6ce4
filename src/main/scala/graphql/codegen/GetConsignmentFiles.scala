/*
 * Describes one GraphQL query that fetches a consignment's files, with each file's id, name, type,
 * parent id, original client-side path and statuses. The caller supplies Variables, turned into
 * JSON by its circe encoder, and decodes the response into Data, whose nested case classes mirror
 * the selection set field for field. Derived codecs match each case class field to a JSON key of
 * the same name, so a renamed field must change in both the query and the class.
 */
package graphql.codegen

object GetConsignmentFiles {
  import io.circe.Decoder
  import io.circe.Encoder
  import io.circe.generic.semiauto.{deriveDecoder, deriveEncoder}
  import java.util.UUID
  import sangria.ast.Document
  import sangria.macros._

  object getConsignmentFiles extends GraphQLQuery {
    /**
     * The doubled dollar signs escape the interpolator, so the query text carries a literal
     * $consignmentId variable.
     */
    val document: Document = graphql"""query getConsignmentFiles($$consignmentId: UUID!) {
  getConsignment(consignmentid: $$consignmentId) {
    files {
      fileId
      fileName
      fileType
      parentId
      metadata {
        clientSideOriginalFilePath
      }
      fileStatuses {
        statusType
        statusValue
      }
    }
  }
}"""

    /**
     * Encodes as {"consignmentId": "<uuid>"}, with the UUID written in its string form.
     */
    case class Variables(consignmentId: UUID)

    object Variables {
      implicit val jsonEncoder: Encoder[Variables] = deriveEncoder
    }

    /**
     * Option lets a null or missing getConsignment decode as None instead of failing.
     */
    case class Data(getConsignment: Option[GetConsignment])

    object Data {
      implicit val jsonDecoder: Decoder[Data] = deriveDecoder
    }

    case class GetConsignment(
                               files: List[GetConsignmentFiles.getConsignmentFiles.GetConsignment.Files]
                             )

    object GetConsignment {
      implicit val jsonDecoder: Decoder[GetConsignment] = deriveDecoder
      implicit val jsonEncoder: Encoder[GetConsignment] = deriveEncoder
      /**
       * A null metadata object fails decoding, while a null name, type or parent id decodes as
       * None.
       */
      case class Files(fileId: UUID,
                       fileName: Option[String],
                       fileType: Option[String],
                       parentId: Option[UUID],
                       metadata: GetConsignmentFiles.getConsignmentFiles.GetConsignment.Files.Metadata,
                       fileStatuses: List[GetConsignmentFiles.getConsignmentFiles.GetConsignment.Files.FileStatuses])

      object Files {
        implicit val jsonDecoder: Decoder[Files] = deriveDecoder
        implicit val jsonEncoder: Encoder[Files] = deriveEncoder
        case class Metadata(clientSideOriginalFilePath: Option[String])

        object Metadata {
          implicit val jsonDecoder: Decoder[Metadata] = deriveDecoder
          implicit val jsonEncoder: Encoder[Metadata] = deriveEncoder
        }

        /**
         * Both strings are required, so one null status value makes the whole Data decode fail.
         */
        case class FileStatuses(
                                 statusType: String,
                                 statusValue: String
                               )
        object FileStatuses {
          implicit val jsonDecoder: Decoder[FileStatuses] = deriveDecoder
          implicit val jsonEncoder: Encoder[FileStatuses] = deriveEncoder
        }
      }
    }
  }
}
