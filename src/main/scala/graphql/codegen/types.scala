/*
 * Case classes give the shape of each variable payload sent with the GraphQL operations, and each
 * companion holds a circe encoder derived from the fields. An outer input is encoded through the
 * implicit encoder of its element type, found in that element's own companion. For example,
 * `AddAntivirusMetadataInput(List(v))` becomes `{"antivirusMetadata": [ {...v's six fields...}
 * ]}`. Field names become JSON keys exactly as written, so renaming a field changes what is sent.
 * Each encoder is a val in a nested object, which Scala sets up on first use, so the order in
 * which the companions are declared doesn't matter.
 */
package graphql.codegen

import io.circe.Encoder
import io.circe.generic.semiauto.deriveEncoder
import java.util.UUID

/**
 * The input types the operations send as variables. No schema ships with this library, so each was
 * written from the operations that send it: its name, and the fields the mutation selects back.
 * Inputs are only sent, so each has an encoder and no decoder.
 */
object types {
  /**
   * An empty list encodes as `"antivirusMetadata": []`, not as a missing key.
   */
  case class AddAntivirusMetadataInput(antivirusMetadata: List[AddAntivirusMetadataInputValues])
  object AddAntivirusMetadataInput {
    implicit val jsonEncoder: Encoder[AddAntivirusMetadataInput] = deriveEncoder[AddAntivirusMetadataInput]
  }

  /**
   * The `fileId` UUID encodes as its hyphenated string text, and `datetime` encodes as a JSON
   * integer. For example, `5L` is sent as `5`.
   */
  case class AddAntivirusMetadataInputValues(fileId: UUID, software: String, softwareVersion: String, databaseVersion: String, result: String, datetime: Long)
  object AddAntivirusMetadataInputValues {
    implicit val jsonEncoder: Encoder[AddAntivirusMetadataInputValues] = deriveEncoder[AddAntivirusMetadataInputValues]
  }

  /**
   * Both `statusType` and `value` are free strings that nothing here checks, so any typo reaches
   * the server unchanged.
   */
  case class ConsignmentStatusInput(consignmentId: UUID, statusType: String, value: String)
  object ConsignmentStatusInput {
    implicit val jsonEncoder: Encoder[ConsignmentStatusInput] = deriveEncoder[ConsignmentStatusInput]
  }

  /**
   * The two lists are encoded side by side and are never paired. Sending `(List(a, b),
   * List("Language"))` names both files and the one property.
   */
  case class DeleteFileMetadataInput(fileIds: List[UUID], filePropertyNames: List[String])
  object DeleteFileMetadataInput {
    implicit val jsonEncoder: Encoder[DeleteFileMetadataInput] = deriveEncoder[DeleteFileMetadataInput]
  }

  /**
   * This element type is shared by three payloads. `AddFileMetadataWithFileIdInput` sends it under
   * `metadataInputValues`, `AddOrUpdateBulkFileMetadataInput` sends it under `fileMetadata`, and
   * `addFileMetadata` sends it as its variables on its own.
   */
  case class AddFileMetadataWithFileIdInputValues(filePropertyName: String, fileId: UUID, value: String)
  object AddFileMetadataWithFileIdInputValues {
    implicit val jsonEncoder: Encoder[AddFileMetadataWithFileIdInputValues] = deriveEncoder[AddFileMetadataWithFileIdInputValues]
  }

  case class AddFileMetadataWithFileIdInput(metadataInputValues: List[AddFileMetadataWithFileIdInputValues])
  object AddFileMetadataWithFileIdInput {
    implicit val jsonEncoder: Encoder[AddFileMetadataWithFileIdInput] = deriveEncoder[AddFileMetadataWithFileIdInput]
  }

  case class FFIDMetadataInput(metadataInputValues: List[FFIDMetadataInputValues])
  object FFIDMetadataInput {
    implicit val jsonEncoder: Encoder[FFIDMetadataInput] = deriveEncoder[FFIDMetadataInput]
  }

  /**
   * The `matches` list is nested one level deeper and uses the encoder from
   * `FFIDMetadataInputMatches`'s companion.
   */
  case class FFIDMetadataInputValues(fileId: UUID, software: String, softwareVersion: String, matches: List[FFIDMetadataInputMatches])
  object FFIDMetadataInputValues {
    implicit val jsonEncoder: Encoder[FFIDMetadataInputValues] = deriveEncoder[FFIDMetadataInputValues]
  }

  /**
   * The derived encoder writes a `None` as an explicit null and keeps the key. For example,
   * `(Some("pdf"), "signature", None)` becomes
   * `{"extension":"pdf","identificationBasis":"signature","puid":null}`.
   */
  case class FFIDMetadataInputMatches(extension: Option[String], identificationBasis: String, puid: Option[String])
  object FFIDMetadataInputMatches {
    implicit val jsonEncoder: Encoder[FFIDMetadataInputMatches] = deriveEncoder[FFIDMetadataInputMatches]
  }

  /**
   * Each property in `metadataProperties` is meant for every id in `fileIds`. The encoder only
   * lists both and joins nothing.
   */
  case class UpdateBulkFileMetadataInput(fileIds: List[UUID], metadataProperties: List[UpdateFileMetadataInput])
  object UpdateBulkFileMetadataInput {
    implicit val jsonEncoder: Encoder[UpdateBulkFileMetadataInput] = deriveEncoder[UpdateBulkFileMetadataInput]
  }

  case class UpdateFileMetadataInput(filePropertyName: String, value: String)
  object UpdateFileMetadataInput {
    implicit val jsonEncoder: Encoder[UpdateFileMetadataInput] = deriveEncoder[UpdateFileMetadataInput]
  }

  case class AddFileAndMetadataInput(consignmentId: UUID, metadataInput: List[ClientSideMetadataInput])
  object AddFileAndMetadataInput {
    implicit val jsonEncoder: Encoder[AddFileAndMetadataInput] = deriveEncoder[AddFileAndMetadataInput]
  }

  /**
   * `matchId` is a String, not a number. The response returns it next to each new `fileId` so the
   * caller can match files to paths.
   */
  case class ClientSideMetadataInput(originalPath: String, matchId: String)
  object ClientSideMetadataInput {
    implicit val jsonEncoder: Encoder[ClientSideMetadataInput] = deriveEncoder[ClientSideMetadataInput]
  }

  case class AddFinalTransferConfirmationInput(consignmentId: UUID, legalCustodyTransferConfirmed: Boolean)
  object AddFinalTransferConfirmationInput {
    implicit val jsonEncoder: Encoder[AddFinalTransferConfirmationInput] = deriveEncoder[AddFinalTransferConfirmationInput]
  }

  case class AddMultipleFileStatusesInput(statuses: List[AddFileStatusInput])
  object AddMultipleFileStatusesInput {
    implicit val jsonEncoder: Encoder[AddMultipleFileStatusesInput] = deriveEncoder[AddMultipleFileStatusesInput]
  }

  case class AddFileStatusInput(fileId: UUID, statusType: String, statusValue: String)
  object AddFileStatusInput {
    implicit val jsonEncoder: Encoder[AddFileStatusInput] = deriveEncoder[AddFileStatusInput]
  }

  case class AddOrUpdateBulkFileMetadataInput(fileMetadata: List[AddFileMetadataWithFileIdInputValues])
  object AddOrUpdateBulkFileMetadataInput {
    implicit val jsonEncoder: Encoder[AddOrUpdateBulkFileMetadataInput] = deriveEncoder[AddOrUpdateBulkFileMetadataInput]
  }

  case class AddTransferAgreementPrivateBetaInput(consignmentId: UUID, allPublicRecords: Boolean)
  object AddTransferAgreementPrivateBetaInput {
    implicit val jsonEncoder: Encoder[AddTransferAgreementPrivateBetaInput] = deriveEncoder[AddTransferAgreementPrivateBetaInput]
  }

  case class AllDescendantsInput(consignmentId: UUID, parentIds: List[UUID])
  object AllDescendantsInput {
    implicit val jsonEncoder: Encoder[AllDescendantsInput] = deriveEncoder[AllDescendantsInput]
  }

  /**
   * `getConsignmentMetadata` sends this filter wrapped in an `Option`, and a `None` there goes out
   * as a null.
   */
  case class ConsignmentMetadataFilter(propertyNames: List[String])
  object ConsignmentMetadataFilter {
    implicit val jsonEncoder: Encoder[ConsignmentMetadataFilter] = deriveEncoder[ConsignmentMetadataFilter]
  }

  case class StartUploadInput(consignmentId: UUID, parentFolder: String)
  object StartUploadInput {
    implicit val jsonEncoder: Encoder[StartUploadInput] = deriveEncoder[StartUploadInput]
  }

  case class UpdateClientSideDraftMetadataFileNameInput(consignmentId: UUID, clientSideDraftMetadataFileName: String)
  object UpdateClientSideDraftMetadataFileNameInput {
    implicit val jsonEncoder: Encoder[UpdateClientSideDraftMetadataFileNameInput] = deriveEncoder[UpdateClientSideDraftMetadataFileNameInput]
  }

  /**
   * `exportLocation` is sent as plain text and is not parsed as a URI.
   */
  case class UpdateExportDataInput(consignmentId: UUID, exportLocation: String)
  object UpdateExportDataInput {
    implicit val jsonEncoder: Encoder[UpdateExportDataInput] = deriveEncoder[UpdateExportDataInput]
  }

  case class UpdateParentFolderInput(consignmentId: UUID, parentFolder: String)
  object UpdateParentFolderInput {
    implicit val jsonEncoder: Encoder[UpdateParentFolderInput] = deriveEncoder[UpdateParentFolderInput]
  }
}
