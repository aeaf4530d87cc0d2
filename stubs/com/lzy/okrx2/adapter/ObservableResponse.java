/*
 * Stand-in for OkRx2 (com.lzy.okrx2), which no registry serves: runs an OkGo call as an RxJava 2
 * Observable. Each subscription emits the cached response first when the cache mode gives one,
 * then the network response, then completes; a failure ends it with onError, and disposing
 * cancels the call.
 */
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;

public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {
    @Override
    public Observable<Response<T>> adapt(Call<T> call) {
        return Observable.create(emitter -> {
            emitter.setCancellable(call::cancel);
            try {
                Response<T> cached = call.cachedResponse();
                if (cached != null && cached.body() != null) {
                    emitter.onNext(cached);
                }
                if (emitter.isDisposed()) {
                    return;
                }
                Response<T> response = call.execute();
                if (response.body() != null) {
                    emitter.onNext(response);
                }
                emitter.onComplete();
            } catch (Throwable t) {
                emitter.tryOnError(t);
            }
        });
    }
}
