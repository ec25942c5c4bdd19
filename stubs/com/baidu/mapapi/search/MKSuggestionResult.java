// Stand-in for the Baidu map SDK's MKSuggestionResult (a result type of MKSearchListener; no search fills it).
package com.baidu.mapapi.search;

public class MKSuggestionResult {
}
