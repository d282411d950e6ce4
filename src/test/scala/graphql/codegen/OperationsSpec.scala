/*
 * Checks both sides of every operation object against its GraphQL document. First, the top-level
 * keys of an encoded `Variables` must equal the variable names the document declares. Second, a
 * response's `data` JSON must decode into that operation's `Data` and yield the expected values.
 * Each case imports one operation object, so `Variables`, `Data` and `document` refer to that
 * operation within that case alone. The helpers in the companion turn both sides into comparable
 * values and make a decode failure throw.
 */
package graphql.codegen

import io.circe.parser.decode
import io.circe.syntax._
import io.circe.{Decoder, Encoder}
import org.scalatest.funspec.AnyFunSpec
import org.scalatest.matchers.should.Matchers
import sangria.ast.Document

import java.time.ZonedDateTime
import java.util.UUID

/**
 * Each operation as a caller uses it: its Variables encode to the variables its document declares,
 * and a response's data decodes into its Data.
 */
class OperationsSpec extends AnyFunSpec with Matchers {
  import OperationsSpec._

  /**
   * Fixed UUIDs keep the interpolated JSON and the expected values identical on every run, and
   * they are easy to tell apart in a failure message.
   */
  private val id1 = UUID.fromString("11111111-1111-1111-1111-111111111111")
  private val id2 = UUID.fromString("22222222-2222-2222-2222-222222222222")

  describe("a mutation") {
    it("addBulkAntivirusMetadata") {
      import AddBulkAntivirusMetadata.addBulkAntivirusMetadata._
      val values = types.AddAntivirusMetadataInputValues(id1, "clam", "1.0", "db1", "clean", 5L)
      // Only the names of the top-level keys are compared, not the values. An extra, missing or
      // renamed `Variables` field fails the check, while a wrong value inside the input does not.
      variableNames(Variables(types.AddAntivirusMetadataInput(List(values)))) shouldBe declared(document)
      def item(id: UUID, result: String) =
        // The `datetime` value 1700000000000 is larger than `Int.MaxValue` (2147483647), so it
        // only decodes if the field is a Long.
        s"""{"fileId": "$id", "software": "clam", "softwareVersion": "1.0", "databaseVersion": "db1", "result": "$result", "datetime": 1700000000000}"""
      val data = decodeData[Data](s"""{"addBulkAntivirusMetadata": [${item(id1, "clean")}, ${item(id2, "virus")}]}""")
      data.addBulkAntivirusMetadata.map(a => (a.fileId, a.result, a.datetime)) shouldBe
        List((id1, "clean", 1700000000000L), (id2, "virus", 1700000000000L))
    }

    it("addBulkFFIDMetadata") {
      import AddBulkFFIDMetadata.addBulkFFIDMetadata._
      // A `None` `puid` is still encoded as a key, so it cannot affect the key comparison, which
      // only looks at the outermost object.
      val matches = List(types.FFIDMetadataInputMatches(Some("pdf"), "signature", None))
      val input = types.FFIDMetadataInput(List(types.FFIDMetadataInputValues(id1, "droid", "6", matches)))
      variableNames(Variables(input)) shouldBe declared(document)
      // The mutation's selection returns just `fileId`, so each element carries no other field.
      decodeData[Data](s"""{"addBulkFFIDMetadata": [{"fileId": "$id1"}, {"fileId": "$id2"}]}""").addBulkFFIDMetadata.map(_.fileId) shouldBe List(id1, id2)
    }

    it("addBulkFileMetadata") {
      import AddBulkFileMetadata.addBulkFileMetadata._
      val input = types.UpdateBulkFileMetadataInput(List(id1), List(types.UpdateFileMetadataInput("Language", "English")))
      variableNames(Variables(input)) shouldBe declared(document)
      val data = decodeData[Data](
        s"""{"updateBulkFileMetadata": {"fileIds": ["$id1", "$id2"], "metadataProperties": [{"value": "English", "filePropertyName": "Language"}]}}""")
      data.updateBulkFileMetadata.fileIds shouldBe List(id1, id2)
      data.updateBulkFileMetadata.metadataProperties.map(p => p.filePropertyName -> p.value) shouldBe List("Language" -> "English")
    }

    it("addConsignmentStatus") {
      import AddConsignmentStatus.addConsignmentStatus._
      variableNames(Variables(types.ConsignmentStatusInput(id1, "Upload", "Completed"))) shouldBe declared(document)
      // The timestamps are ISO text with a zone and decode to `ZonedDateTime`. `modifiedDatetime`
      // is an `Option`, so it comes back wrapped in `Some`.
      val data = decodeData[Data](s"""{"addConsignmentStatus": {"consignmentStatusId": "$id2", "consignmentId": "$id1", "statusType": "Upload",
        "value": "Completed", "createdDatetime": "2024-05-01T10:00:00Z", "modifiedDatetime": "2024-05-02T10:00:00Z"}}""")
      data.addConsignmentStatus.consignmentStatusId shouldBe id2
      data.addConsignmentStatus.createdDatetime shouldBe ZonedDateTime.parse("2024-05-01T10:00:00Z")
      data.addConsignmentStatus.modifiedDatetime shouldBe Some(ZonedDateTime.parse("2024-05-02T10:00:00Z"))
    }

    it("addFileMetadata") {
      import AddFileMetadata.addFileMetadata._
      // Here `Variables` takes the values type directly, with no wrapping list type around it.
      variableNames(Variables(types.AddFileMetadataWithFileIdInputValues("SHA256ServerSideChecksum", id1, "abc"))) shouldBe declared(document)
      val data = decodeData[Data](s"""{"addFileMetadata": {"fileId": "$id1", "value": "abc"}}""")
      (data.addFileMetadata.fileId, data.addFileMetadata.value) shouldBe (id1, "abc")
    }

    it("addFilesAndMetadata") {
      import AddFilesAndMetadata.addFilesAndMetadata._
      val input = types.AddFileAndMetadataInput(id1, List(types.ClientSideMetadataInput("a/b.txt", "1")))
      variableNames(Variables(input)) shouldBe declared(document)
      // Response order is kept, so the first `matchId` pairs with the first `fileId`.
      val data = decodeData[Data](s"""{"addFilesAndMetadata": [{"fileId": "$id1", "matchId": "1"}, {"fileId": "$id2", "matchId": "2"}]}""")
      data.addFilesAndMetadata.map(f => f.fileId -> f.matchId) shouldBe List(id1 -> "1", id2 -> "2")
    }

    it("addFinalTransferConfirmation") {
      import AddFinalTransferConfirmation.addFinalTransferConfirmation._
      variableNames(Variables(types.AddFinalTransferConfirmationInput(id1, legalCustodyTransferConfirmed = true))) shouldBe declared(document)
      val data = decodeData[Data](s"""{"addFinalTransferConfirmation": {"consignmentId": "$id1", "legalCustodyTransferConfirmed": true}}""")
      // Whole-value equality works because the nested result is a case class with exactly these
      // two fields.
      data.addFinalTransferConfirmation shouldBe AddFinalTransferConfirmation(id1, legalCustodyTransferConfirmed = true)
    }

    it("addMultipleFileMetadata") {
      import AddMultipleFileMetadata.addMultipleFileMetadata._
      val input = types.AddFileMetadataWithFileIdInput(List(types.AddFileMetadataWithFileIdInputValues("Language", id1, "Welsh")))
      variableNames(Variables(input)) shouldBe declared(document)
      val data = decodeData[Data](s"""{"addMultipleFileMetadata": [{"fileId": "$id1", "value": "Welsh"}, {"fileId": "$id2", "value": "English"}]}""")
      data.addMultipleFileMetadata.map(m => m.fileId -> m.value) shouldBe List(id1 -> "Welsh", id2 -> "English")
    }

    it("addMultipleFileStatuses") {
      import AddMultipleFileStatuses.addMultipleFileStatuses._
      val input = types.AddMultipleFileStatusesInput(List(types.AddFileStatusInput(id1, "Antivirus", "Success")))
      variableNames(Variables(input)) shouldBe declared(document)
      val data = decodeData[Data](s"""{"addMultipleFileStatuses": [{"fileId": "$id1", "statusType": "Antivirus", "statusValue": "Success"},
        {"fileId": "$id2", "statusType": "FFID", "statusValue": "Failed"}]}""")
      data.addMultipleFileStatuses.map(s => (s.fileId, s.statusType, s.statusValue)) shouldBe
        List((id1, "Antivirus", "Success"), (id2, "FFID", "Failed"))
    }

    it("addOrUpdateBulkFileMetadata") {
      import AddOrUpdateBulkFileMetadata.addOrUpdateBulkFileMetadata._
      val input = types.AddOrUpdateBulkFileMetadataInput(List(types.AddFileMetadataWithFileIdInputValues("Language", id1, "Welsh")))
      variableNames(Variables(input)) shouldBe declared(document)
      val data = decodeData[Data](s"""{"addOrUpdateBulkFileMetadata": [{"filePropertyName": "Language", "fileId": "$id1", "value": "Welsh"},
        {"filePropertyName": "Language", "fileId": "$id2", "value": "English"}]}""")
      data.addOrUpdateBulkFileMetadata.map(m => (m.filePropertyName, m.fileId, m.value)) shouldBe
        List(("Language", id1, "Welsh"), ("Language", id2, "English"))
    }

    it("addTransferAgreementPrivateBeta") {
      import AddTransferAgreementPrivateBeta.addTransferAgreementPrivateBeta._
      variableNames(Variables(types.AddTransferAgreementPrivateBetaInput(id1, allPublicRecords = false))) shouldBe declared(document)
      val data = decodeData[Data](s"""{"addTransferAgreementPrivateBeta": {"consignmentId": "$id1", "allPublicRecords": false}}""")
      data.addTransferAgreementPrivateBeta shouldBe AddTransferAgreementPrivateBeta(id1, allPublicRecords = false)
    }

    it("deleteFileMetadata") {
      import DeleteFileMetadata.deleteFileMetadata._
      variableNames(Variables(types.DeleteFileMetadataInput(List(id1), List("Language")))) shouldBe declared(document)
      val data = decodeData[Data](s"""{"deleteFileMetadata": {"fileIds": ["$id1", "$id2"], "filePropertyNames": ["Language"]}}""")
      data.deleteFileMetadata shouldBe DeleteFileMetadata(List(id1, id2), List("Language"))
    }

    it("markUploadAsCompleted") {
      import MarkUploadAsCompleted.markUploadAsCompleted._
      // This operation's `Variables` takes a bare UUID instead of an input type.
      variableNames(Variables(id1)) shouldBe declared(document)
      // The result is an `Option`, so the number 1 decodes to `Some(1)` and a null would give
      // `None`.
      decodeData[Data]("""{"markUploadAsCompleted": 1}""").markUploadAsCompleted shouldBe Some(1)
    }

    it("startUpload") {
      import StartUpload.startUpload._
      variableNames(Variables(types.StartUploadInput(id1, "folder"))) shouldBe declared(document)
      // `startUpload` returns a plain string that is not wrapped in an `Option`.
      decodeData[Data]("""{"startUpload": "ok"}""").startUpload shouldBe "ok"
    }

    it("updateClientSideDraftMetadataFileName") {
      import UpdateClientSideDraftMetadataFileName.updateClientSideDraftMetadataFileName._
      variableNames(Variables(types.UpdateClientSideDraftMetadataFileNameInput(id1, "draft.csv"))) shouldBe declared(document)
      decodeData[Data]("""{"updateClientSideDraftMetadataFileName": 1}""").updateClientSideDraftMetadataFileName shouldBe Some(1)
    }

    it("updateExportData") {
      import UpdateExportData.updateExportData._
      variableNames(Variables(types.UpdateExportDataInput(id1, "s3://bucket/key"))) shouldBe declared(document)
      decodeData[Data]("""{"updateExportData": 1}""").updateExportData shouldBe Some(1)
    }

    it("updateParentFolder") {
      import UpdateParentFolder.updateParentFolder._
      variableNames(Variables(types.UpdateParentFolderInput(id1, "folder"))) shouldBe declared(document)
      decodeData[Data]("""{"updateParentFolder": 1}""").updateParentFolder shouldBe Some(1)
    }
  }

  describe("a query") {
    it("getAllDescendantIds") {
      import GetAllDescendants.getAllDescendantIds._
      variableNames(Variables(types.AllDescendantsInput(id1, List(id2)))) shouldBe declared(document)
      val data = decodeData[Data](s"""{"allDescendants": [{"fileId": "$id1", "fileType": "Folder"}, {"fileId": "$id2", "fileType": "File"}]}""")
      // `fileType` is an `Option`, so values that are present come back as `Some`.
      data.allDescendants.map(d => d.fileId -> d.fileType) shouldBe List(id1 -> Some("Folder"), id2 -> Some("File"))
    }

    it("getConsignmentFiles") {
      import GetConsignmentFiles.getConsignmentFiles._
      variableNames(Variables(id1)) shouldBe declared(document)
      // Every generated file shares the parent `id1` and one FFID status. The path is built from
      // the name, so `"b.txt"` gives `"a/b.txt"`.
      def file(id: UUID, name: String) = s"""{"fileId": "$id", "fileName": "$name", "fileType": "File", "parentId": "$id1",
        "metadata": {"clientSideOriginalFilePath": "a/$name"}, "fileStatuses": [{"statusType": "FFID", "statusValue": "Success"}]}"""
      // `.get` throws if `getConsignment` decodes to `None`, which this input rules out.
      val files = decodeData[Data](s"""{"getConsignment": {"files": [${file(id1, "a.txt")}, ${file(id2, "b.txt")}]}}""").getConsignment.get.files
      files.map(f => (f.fileId, f.fileName, f.metadata.clientSideOriginalFilePath)) shouldBe
        List((id1, Some("a.txt"), Some("a/a.txt")), (id2, Some("b.txt"), Some("a/b.txt")))
      files.head.fileStatuses.map(s => s.statusType -> s.statusValue) shouldBe List("FFID" -> "Success")
    }

    it("getConsignmentMetadata") {
      import GetConsignmentMetadata.getConsignmentMetadata._
      // The second variable is the optional metadata filter. Passing `Some` still yields the same
      // key set as passing `None`.
      variableNames(Variables(id1, Some(types.ConsignmentMetadataFilter(List("SeriesName"))))) shouldBe declared(document)
      val data = decodeData[Data]("""{"getConsignment": {"consignmentReference": "TDR-1",
        "consignmentMetadata": [{"propertyName": "SeriesName", "value": "A1"}, {"propertyName": "Body", "value": "B"}]}}""")
      data.getConsignment.map(_.consignmentReference) shouldBe Some("TDR-1")
      data.getConsignment.get.consignmentMetadata.map(m => m.propertyName -> m.value) shouldBe List("SeriesName" -> "A1", "Body" -> "B")
    }

    it("getConsignmentReference") {
      import GetConsignmentReference.getConsignmentReference._
      variableNames(Variables(id1)) shouldBe declared(document)
      decodeData[Data]("""{"getConsignment": {"consignmentReference": "TDR-1"}}""").getConsignment shouldBe Some(GetConsignment("TDR-1"))
    }

    it("getConsignmentReviewDetails") {
      import GetConsignmentReviewDetails.getConsignmentReviewDetails._
      // The status filter is an `Option[String]`, not a structured input type.
      variableNames(Variables(Some("Requested"))) shouldBe declared(document)
      def item(id: UUID, ref: String) = s"""{"consignmentId": "$id", "consignmentReference": "$ref", "reviewStatus": "Requested",
        "transferringBodyName": "Body", "seriesName": null, "lastUpdated": "2024-05-01T10:00:00+01:00"}"""
      val details = decodeData[Data](s"""{"getConsignmentReviewDetails": [${item(id1, "TDR-1")}, ${item(id2, "TDR-2")}]}""").getConsignmentReviewDetails
      details.map(d => (d.consignmentId, d.consignmentReference, d.transferringBodyName, d.seriesName)) shouldBe
        List((id1, "TDR-1", Some("Body"), None), (id2, "TDR-2", Some("Body"), None))
      // The `+01:00` offset is kept. `OffsetDateTime.toString` leaves out zero seconds, so
      // `10:00:00` prints as `10:00`.
      details.head.lastUpdated.toOffsetDateTime.toString shouldBe "2024-05-01T10:00+01:00"
    }

    it("getConsignmentType") {
      import GetConsignmentType.getConsignmentType._
      variableNames(Variables(id1)) shouldBe declared(document)
      // `consignmentType` is optional inside `GetConsignment`, so even a one-field case class
      // wraps it in `Some`.
      decodeData[Data]("""{"getConsignment": {"consignmentType": "standard"}}""").getConsignment shouldBe Some(GetConsignment(Some("standard")))
    }

    it("getOriginalPath") {
      import GetOriginalPath.getOriginalPath._
      variableNames(Variables(id1)) shouldBe declared(document)
      decodeData[Data]("""{"getClientFileMetadata": {"originalPath": "a/b.txt"}}""").getClientFileMetadata.originalPath shouldBe Some("a/b.txt")
    }

    it("isTransferAgreementComplete") {
      import IsTransferAgreementComplete.isTransferAgreementComplete._
      // This operation's single variable is a Long, not a UUID.
      variableNames(Variables(42L)) shouldBe declared(document)
      decodeData[Data]("""{"getTransferAgreement": {"isAgreementComplete": true}}""").getTransferAgreement shouldBe Some(GetTransferAgreement(true))
    }
  }
}

object OperationsSpec {
  /** The variables that the operation in a document declares. */
  def declared(document: Document): Set[String] = document.operations.values.flatMap(_.variables.map(_.name)).toSet

  /**
   * A `Variables` that does not encode to a JSON object gives an empty set. It then matches only a
   * document that declares no variables.
   */
  def variableNames[V: Encoder](variables: V): Set[String] = variables.asJson.asObject.map(_.keys.toSet).getOrElse(Set.empty)

  /**
   * A decode error is thrown rather than returned, so the case fails and shows circe's message
   * about the offending path.
   */
  def decodeData[D: Decoder](data: String): D = decode[D](data).fold(e => throw e, identity)
}
