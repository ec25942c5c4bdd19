// Stand-in for the Baidu map SDK's MKBusLineResult (a result type of MKSearchListener; no search fills it).
package com.baidu.mapapi.search;

public class MKBusLineResult {
}
