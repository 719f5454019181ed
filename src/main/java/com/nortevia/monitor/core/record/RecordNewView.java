/*
 * Callbacks through which RecordNewViewModel reports a measure-data page or its failure.
 */
package com.nortevia.monitor.core.record;

import com.nortevia.monitor.core.client.response.DataResponse;

import java.util.List;

public interface RecordNewView {
    void getMeasureDataFail();

    void getMeasureDataSuccess(List<DataResponse.ResultBean> resultBeans);
}
