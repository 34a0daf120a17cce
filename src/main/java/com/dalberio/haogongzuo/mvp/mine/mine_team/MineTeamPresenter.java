/*
 * Fetches one page of team data through TeamApi and hands it to the view, recording the refresh
 * flag and the returned page number that the activity later reads.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_team;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.TeamApi;
import com.dalberio.haogongzuo.entity.team.TeamEntity;

public class MineTeamPresenter extends BasePresenter<MineTeamContract.View> implements MineTeamContract.Presenter {
    @Override
    public void teams(int pageNumber, boolean isRefresh) {
        // Stored before the request is sent, so the view's success and error callbacks can tell a
        // reload from a next page; each new request overwrites it.
        this.isRefresh = isRefresh;

        // The page size must match the threshold in MineTeamActivity.teamsSuccess that ends
        // load-more.
        addSubscription(TeamApi.api.teams(pageNumber, BaseConstant.PAGE_SIZE_TWENTY)
                .compose(HttpResultHandler.transformer()), new HttpResultObserver<TeamEntity>(mView) {
            @Override
            public void onNext(TeamEntity teamEntity) {
                // A null page is ignored, so the view gets no success call and the recorded page
                // number stays as it was.
                if (teamEntity != null) {
                    // Taken from the response rather than the argument, so the next load-more asks
                    // for the page after the one the server reported.
                    mPageNumber = teamEntity.getPageNumber();
                    mView.teamsSuccess(teamEntity);
                }
            }
        });
    }
}
