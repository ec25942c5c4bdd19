/*
 * Outer wrapper whose data field carries the UpdateTerminalInfoData nesting level.
 */
package com.belbefen.jsonmodel.operation;

public class UpdateTerminalInfoModel {

  public UpdateTerminalInfoData data;

}
