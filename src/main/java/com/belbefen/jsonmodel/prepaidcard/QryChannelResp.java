/*
 * List of channel entries with a return code. toString renders each entry, or null when the list
 * is missing.
 */
package com.belbefen.jsonmodel.prepaidcard;

import java.util.Arrays;

/**
 * 图片校验需要的参数(LIST)
 * 
 */
public class QryChannelResp {

  public int returnCode;
  public QryChannelRespDetail[] channelList;

  public QryChannelResp() {
  }

  @Override
  public String toString() {
    return "QryChannelResp [returnCode=" + returnCode + ", channelList="
        + Arrays.toString(channelList) + "]";
  }

}
