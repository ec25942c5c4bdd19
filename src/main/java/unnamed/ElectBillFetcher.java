/*
 * Sends the electronic-bill query with order number, page index, page size and token to the
 * configured URL. It returns the response part of the parsed model, or null. Failures reach the
 * user through an ElectBillHandler created on the constructing thread. Message 0 is posted when no
 * model comes back. Message 1 is posted, with the server's message kept in lastErrorMessage, when
 * the return code differs from the success code.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.bill.BleElectBillModel;
import com.belbefen.jsonmodel.bill.BleElectBillResp;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class ElectBillFetcher extends BaseLogic {
   Context context;
   String lastErrorMessage;
   private String logTag = "GetBillLogic";
   private static final int MSG_NO_RESPONSE = 0;
   private static final int MSG_REJECTED = 1;
   private static final int MSG_FAILED = 2;
   private final int requestType;
   private Handler handler;

   public ElectBillFetcher(Context context) {
      this.requestType = 1;
      this.handler = new ElectBillHandler(this);
      this.context = context;
   }

   private static Context getContext(ElectBillFetcher fetcher) {
      return fetcher.context;
   }

   public final BleElectBillResp queryElectBill(String orderNo, String pageIndex, String pageSize, String token) {
      Map params = new HashMap();
      params.put("OrderNo", orderNo);
      params.put("PageIndex", pageIndex);
      params.put("PageSize", pageSize);
      params.put("token", token);
      BleElectBillModel model = (BleElectBillModel)XmlInterfManager.sendRequestBackJson(AppConfig.qryBleElectBillUrl, params, 0, BleElectBillModel.class);
      BleElectBillResp resp;
      // A null model means the request or parsing produced nothing, so the caller gets null and
      // the handler shows the fixed network text.
      if(model == null) {
         Log.d(this.logTag, "QryMyElectBillReq request fail...");
         this.handler.sendEmptyMessage(0);
         resp = null;
      } else if(model.ret == Constant.REQTURN_CODE) {
         Log.d(this.logTag, "QryMyElectBillReq resp.data.QryBleElectBillResp = " + model.data.QryBleElectBillResp.toString());
         resp = model.data.QryBleElectBillResp;
      } else {
         Log.d(this.logTag, "QryMyElectBillReq response fail...returnCode=" + model.ret);
         // Stored before message 1 is posted, because the handler reads it later on its own thread
         // to show the server's message.
         this.lastErrorMessage = model.msg;
         this.handler.sendEmptyMessage(1);
         resp = null;
      }

      return resp;
   }
}
