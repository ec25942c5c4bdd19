// Stand-in for the Baidu map SDK's MKShareUrlResult (a result type of MKSearchListener; no search fills it).
package com.baidu.mapapi.search;

public class MKShareUrlResult {
}
