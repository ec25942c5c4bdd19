/*
 * Holds the single UpdateTerminalInfoResp object, nested one level under a data wrapper.
 */
package com.belbefen.jsonmodel.operation;

public class UpdateTerminalInfoData {

  public UpdateTerminalInfoResp UpdateTerminalInfoResp;
}
