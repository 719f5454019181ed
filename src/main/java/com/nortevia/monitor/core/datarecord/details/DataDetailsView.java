/*
 * Callbacks through which DataDetailsViewModel hands the detail and Lp-list results of a 200
 * response to the screen.
 */
package com.nortevia.monitor.core.datarecord.details;

import com.nortevia.monitor.core.client.response.DataDetailResponse;
import com.nortevia.monitor.core.client.response.LpListResponse;

import java.util.List;

public interface DataDetailsView {
    void getMeasureDataDetailSuccess(DataDetailResponse.ResultBean result);

    void getMeasureDataLpListSuccess(List<LpListResponse.ResultBean> dataLpList);
}
