/*
 * Describes the addFinalTransferConfirmation GraphQL mutation for a client. It holds a prebuilt
 * Sangria document for the operation and a Variables wrapper encoded to JSON as the request's
 * variables. Data and AddFinalTransferConfirmation are decoded from the response. A caller sends
 * the document with the encoded Variables, then decodes the returned data object into Data. The
 * mutation takes one non-null input and selects only the consignment id and the confirmation flag.
 */
package graphql.codegen

import graphql.codegen.types.AddFinalTransferConfirmationInput
import io.circe.generic.semiauto.{deriveDecoder, deriveEncoder}
import io.circe.{Decoder, Encoder}
import java.util.UUID

object AddFinalTransferConfirmation {
  object addFinalTransferConfirmation extends GraphQLQuery {
    /**
     * The document is built directly as an AST rather than parsed, and its source mapper wraps the
     * same query text so AST locations can be mapped back to it. Any edit to the selection set
     * must be mirrored in the fields of AddFinalTransferConfirmation.
     */
    val document: sangria.ast.Document = sangria.ast.Document(Vector(sangria.ast.OperationDefinition(sangria.ast.OperationType.Mutation,Some("addFinalTransferConfirmation"),Vector(sangria.ast.VariableDefinition("input",sangria.ast.NotNullType(sangria.ast.NamedType("AddFinalTransferConfirmationInput",Some(sangria.ast.AstLocation("f3c53d16-1aaa-4009-8f86-2170f3f1c69a",46,1,47))),Some(sangria.ast.AstLocation("f3c53d16-1aaa-4009-8f86-2170f3f1c69a",46,1,47))),None,Vector(),Vector(),Some(sangria.ast.AstLocation("f3c53d16-1aaa-4009-8f86-2170f3f1c69a",38,1,39)))),Vector(),Vector(sangria.ast.Field(None,"addFinalTransferConfirmation",Vector(sangria.ast.Argument("addFinalTransferConfirmationInput",sangria.ast.VariableValue("input",Vector(),Some(sangria.ast.AstLocation("f3c53d16-1aaa-4009-8f86-2170f3f1c69a",150,2,67))),Vector(),Some(sangria.ast.AstLocation("f3c53d16-1aaa-4009-8f86-2170f3f1c69a",115,2,32)))),Vector(),Vector(sangria.ast.Field(None,"consignmentId",Vector(),Vector(),Vector(),Vector(),Vector(),Some(sangria.ast.AstLocation("f3c53d16-1aaa-4009-8f86-2170f3f1c69a",164,3,5))), sangria.ast.Field(None,"legalCustodyTransferConfirmed",Vector(),Vector(),Vector(),Vector(),Vector(),Some(sangria.ast.AstLocation("f3c53d16-1aaa-4009-8f86-2170f3f1c69a",182,4,5)))),Vector(),Vector(),Some(sangria.ast.AstLocation("f3c53d16-1aaa-4009-8f86-2170f3f1c69a",86,2,3)))),Vector(),Vector(),Some(sangria.ast.AstLocation("f3c53d16-1aaa-4009-8f86-2170f3f1c69a",0,1,1)))),Vector(),Some(sangria.ast.AstLocation("f3c53d16-1aaa-4009-8f86-2170f3f1c69a",0,1,1)),Some(new sangria.ast.DefaultSourceMapper("f3c53d16-1aaa-4009-8f86-2170f3f1c69a",sangria.parser.ParserConfig.parboiledToSourceMapper(org.parboiled2.ParserInput("mutation addFinalTransferConfirmation($input: AddFinalTransferConfirmationInput!) {\n  addFinalTransferConfirmation(addFinalTransferConfirmationInput: $input) {\n    consignmentId\n    legalCustodyTransferConfirmed\n  }\n}")))))
    /**
     * The derived encoder emits the field name as the JSON key, so "input" must match the $input
     * variable.
     */
    case class Variables(input: AddFinalTransferConfirmationInput)
    object Variables {
      /**
       * Yields an object of the form {"input": {...}}, with the inner object shaped by the
       * AddFinalTransferConfirmationInput encoder, which must be in implicit scope here.
       */
      implicit val jsonEncoder: Encoder[Variables] = deriveEncoder[Variables]
    }

    /**
     * Decoding looks up the response key by field name, so this must stay the root field's name.
     */
    case class Data(addFinalTransferConfirmation: AddFinalTransferConfirmation)
    object Data {
      /**
       * Expects the data object itself, such as {"addFinalTransferConfirmation": {"consignmentId":
       * <uuid string>, "legalCustodyTransferConfirmed": true}}, and a missing key fails decoding.
       */
      implicit val jsonDecoder: Decoder[Data] = deriveDecoder[Data]
    }

    /**
     * These fields must match the selection set. A consignmentId that is not a valid UUID string
     * fails decoding.
     */
    case class AddFinalTransferConfirmation(consignmentId: UUID, legalCustodyTransferConfirmed: Boolean)
    object AddFinalTransferConfirmation {
      /**
       * A missing or null legalCustodyTransferConfirmed fails decoding, because the field is a
       * plain Boolean rather than an Option.
       */
      implicit val jsonDecoder: Decoder[AddFinalTransferConfirmation] = deriveDecoder[AddFinalTransferConfirmation]
      implicit val jsonEncoder: Encoder[AddFinalTransferConfirmation] = deriveEncoder[AddFinalTransferConfirmation]
    }
  }
}
