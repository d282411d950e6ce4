package graphql.codegen.example

import graphql.codegen.GetConsignmentFiles.getConsignmentFiles
import io.circe.Json
import io.circe.parser.parse
import io.circe.syntax._
import sangria.renderer.QueryRenderer

import java.util.UUID
import scala.io.Source
import scala.util.Try

/**
 * Prints the request body that asks the API for a consignment's files, then reads the API's response
 * body from standard input and prints each file.
 *
 * mvn -q test-compile exec:java -Dexec.args=<consignment id> < response.json
 */
object GetConsignmentFilesExample {
  def main(args: Array[String]): Unit = {
    val data = for {
      consignmentId <- Try(UUID.fromString(args.headOption.getOrElse(""))).toEither
      request = Json.obj(
        "query" -> QueryRenderer.renderPretty(getConsignmentFiles.document).asJson,
        "variables" -> getConsignmentFiles.Variables(consignmentId).asJson
      )
      _ = println(request.spaces2)
      response <- parse(Source.stdin.mkString)
      data <- response.hcursor.downField("data").as[getConsignmentFiles.Data]
    } yield data

    data match {
      case Left(error) =>
        System.err.println(error.getMessage)
        sys.exit(1)
      case Right(getConsignmentFiles.Data(None)) => println("None")
      case Right(getConsignmentFiles.Data(Some(consignment))) =>
        consignment.files.foreach { file =>
          val statuses = file.fileStatuses.map(status => s"${status.statusType}=${status.statusValue}").mkString(", ")
          println(s"${file.fileId} name=${file.fileName.getOrElse("")} type=${file.fileType.getOrElse("")} " +
            s"path=${file.metadata.clientSideOriginalFilePath.getOrElse("")} statuses=[$statuses]")
        }
    }
  }
}
