/*
 * Pairs the team screen's view, which receives one page of team data, with a presenter that
 * fetches a page by number, flagged as a refresh or a next page.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_team;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.team.TeamEntity;

public interface MineTeamContract {

    interface View extends IView {
        void teamsSuccess(TeamEntity entity);
    }

    interface Presenter extends IPresenter<View> {
        void teams(int pageNumber, boolean isRefresh);
    }
}
