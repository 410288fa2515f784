package remote;

import retrofit2.Call;

/** A Retrofit call whose body is the server's response envelope. */
public interface ResponseCall<T> extends Call<T> {
}
