/*
 * Covers the edges of the operation objects. A hand-built `Document` must equal what sangria's
 * parser produces from the same source text, including locations. Decoding must fail on malformed
 * UUIDs, missing required fields, out-of-range numbers and non-ISO dates. An `Option` must read
 * null or absent JSON as `None` and write `None` back as an explicit null.
 */
package graphql.codegen

import io.circe.Json
import io.circe.parser.decode
import io.circe.syntax._
import org.scalatest.funspec.AnyFunSpec
import org.scalatest.matchers.should.Matchers
import sangria.ast.Document
import sangria.parser.{ParserConfig, QueryParser}

import java.util.UUID

class RulesSpec extends AnyFunSpec with Matchers {
  private val id = UUID.fromString("11111111-1111-1111-1111-111111111111")

  describe("a hand-built document") {
    val handBuilt = Map[String, Document](
      "addBulkAntivirusMetadata" -> AddBulkAntivirusMetadata.addBulkAntivirusMetadata.document,
      "addFileMetadata" -> AddFileMetadata.addFileMetadata.document,
      "deleteFileMetadata" -> DeleteFileMetadata.deleteFileMetadata.document,
      "addFinalTransferConfirmation" -> AddFinalTransferConfirmation.addFinalTransferConfirmation.document,
      "getConsignmentReviewDetails" -> GetConsignmentReviewDetails.getConsignmentReviewDetails.document,
      "startUpload" -> StartUpload.startUpload.document
    )
    // One case is registered for each entry in the map, so adding an operation to the map adds a
    // check.
    handBuilt.foreach { case (name, document) =>
      it(s"$name equals the parse of its own source text, locations included") {
        val sourceId = document.location.get.sourceId
        // The parser is given the document's own `sourceId`, so the locations it records can be
        // equal. Each `.get` throws if the document has no source or location, or if the text
        // fails to parse.
        val parsed = QueryParser.parse(document.source.get, ParserConfig.default.copy(sourceIdFn = _ => sourceId)).get
        document.definitions shouldBe parsed.definitions
        document.location shouldBe parsed.location
      }
    }
  }

  describe("decoding fails") {
    it("on a fileId that is not a UUID") {
      decode[AddBulkFFIDMetadata.addBulkFFIDMetadata.Data]("""{"addBulkFFIDMetadata": [{"fileId": "not-a-uuid"}]}""") shouldBe a[Left[_, _]]
    }

    it("on a missing field that is not an Option") {
      // The file lacks `metadata`, which `Data` reads as a plain object rather than an `Option`,
      // so decoding gives a `Left`.
      decode[GetConsignmentFiles.getConsignmentFiles.Data](s"""{"getConsignment": {"files": [{"fileId": "$id", "fileStatuses": []}]}}""") shouldBe a[Left[_, _]]
    }

    it("on an antivirus datetime that is not a number fitting a Long") {
      def data(datetime: String) = s"""{"addBulkAntivirusMetadata": [{"fileId": "$id", "software": "s", "softwareVersion": "1",
        "databaseVersion": "1", "result": "clean", "datetime": $datetime}]}"""
      decode[AddBulkAntivirusMetadata.addBulkAntivirusMetadata.Data](data("\"2024-05-01\"")) shouldBe a[Left[_, _]]
      // 9223372036854775808 is `Long.MaxValue` plus one, so it overflows a Long and is rejected
      // rather than wrapped.
      decode[AddBulkAntivirusMetadata.addBulkAntivirusMetadata.Data](data("9223372036854775808")) shouldBe a[Left[_, _]]
    }

    it("on a lastUpdated that is not ISO offset date-time text") {
      decode[GetConsignmentReviewDetails.getConsignmentReviewDetails.Data](s"""{"getConsignmentReviewDetails": [{"consignmentId": "$id",
        "consignmentReference": "TDR-1", "reviewStatus": "Requested", "lastUpdated": "01/05/2024 10:00"}]}""") shouldBe a[Left[_, _]]
    }
  }

  describe("an Option") {
    it("reads a null getConsignment as None") {
      decode[GetConsignmentFiles.getConsignmentFiles.Data]("""{"getConsignment": null}""") shouldBe
        Right(GetConsignmentFiles.getConsignmentFiles.Data(None))
    }

    it("reads an absent modifiedDatetime as None") {
      val data = decode[AddConsignmentStatus.addConsignmentStatus.Data](s"""{"addConsignmentStatus": {"consignmentStatusId": "$id",
        "consignmentId": "$id", "statusType": "Upload", "value": "InProgress", "createdDatetime": "2024-05-01T10:00:00Z"}}""")
      data.map(_.addConsignmentStatus.modifiedDatetime) shouldBe Right(None)
    }

    it("reads a null fileType as None") {
      decode[GetAllDescendants.getAllDescendantIds.Data](s"""{"allDescendants": [{"fileId": "$id", "fileType": null}]}""")
        .map(_.allDescendants.map(_.fileType)) shouldBe Right(List(None))
    }

    it("sends a None filter or status filter as null") {
      GetConsignmentMetadata.getConsignmentMetadata.Variables(id, None).asJson.hcursor
        .downField("consignmentMetadataFiltersInput").focus shouldBe Some(Json.Null)
      GetConsignmentReviewDetails.getConsignmentReviewDetails.Variables(None).asJson shouldBe Json.obj("statusFilter" -> Json.Null)
    }
  }
}
