/*
 * Serializable holder that nests the channel response in one field named after its type, and
 * inside this class that name refers to the field.
 */
package com.belbefen.jsonmodel.prepaidcard;

import java.io.Serializable;

public class QryChannelRespData implements Serializable {

  private static final long serialVersionUID = 1L;

  public QryChannelResp QryChannelResp;

  @Override
  public String toString() {
    return "QryChannelRespData [QryChannelResp=" + QryChannelResp + "]";
  }

}
