/*
 * Lists stored HTTP logs. onCreate reads all entries through HttpLogDao and shows one line per
 * entry, built from that entry's request name. Item clicks go to an HttpLogItemClickListener that
 * is given this activity.
 */
package test;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belbefen.db.xmllog.HttpLogDao;
import com.belbefen.db.xmllog.HttpLogInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.HttpLogItemClickListener;

/**
 * 显示http日志的界面
 */
public class HttpLogShowActivity extends ListActivity{
    
    /**
     * Filled in the same order as the adapter rows, so list position i refers to element i of this
     * list.
     */
    public List logInfos ;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = getListView();
        HttpLogDao httpLogDao = new HttpLogDao(HttpLogShowActivity.this);
        logInfos = httpLogDao.getLogInfos();
        List httpLogInfo = new ArrayList();
        for (HttpLogInfo info : (List<HttpLogInfo>)logInfos) {
            // Each row shows the display name derived from the request name, not the whole entry.
            httpLogInfo.add(HttpLogInfo.getReqHeaderName(info.getReqName()));
        }
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, httpLogInfo);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new HttpLogItemClickListener(this));
    }
}
