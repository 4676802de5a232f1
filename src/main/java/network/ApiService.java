package network;

import com.cyrovex.quavevel.GetterSetter.ServerSolutionResponse;
import com.cyrovex.quavevel.GetterSetter.UnsolvedResponse;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The solution server's requests. */
public interface ApiService {
    @GET("getSolution")
    Call<ServerSolutionResponse> getSolution(@Query("level_no") int levelNo, @Query("solution_for") String solutionFor);

    @POST("submitSolutions")
    Call<ServerSolutionResponse> submitSolutions(@Body RequestBody body);

    /** The levels and boards still without a solution, in the unsolved_levels format. */
    @GET("getUnsolvedLevels")
    Call<UnsolvedResponse> getUnsolvedLevels();
}
