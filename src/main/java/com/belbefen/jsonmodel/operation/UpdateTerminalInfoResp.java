/*
 * Serializable response type that declares no fields of its own beyond the version id.
 */
package com.belbefen.jsonmodel.operation;

import java.io.Serializable;

public class UpdateTerminalInfoResp implements Serializable {

  private static final long serialVersionUID = 1L;

}
