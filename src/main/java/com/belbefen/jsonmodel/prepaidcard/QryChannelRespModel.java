/*
 * Response envelope for the channel list, where data holds QryChannelRespData beside the members
 * inherited from RespJsonModel.
 */
package com.belbefen.jsonmodel.prepaidcard;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**
 * 图片校验需要的参数(LIST)
 * 
 */
public class QryChannelRespModel extends RespJsonModel {

  public QryChannelRespData data;

  public QryChannelRespModel() {
  }

  @Override
  public String toString() {
    return "QryChannelRespModel [data=" + data + "]";
  }

}
