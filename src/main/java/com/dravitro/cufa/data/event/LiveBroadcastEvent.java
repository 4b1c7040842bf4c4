/*
 * Carries one MatchLinksBean, the type nested in MatchEntity, stored by reference and null until
 * set.
 */
package com.dravitro.cufa.data.event;

import com.dravitro.cufa.mvp.model.entity.MatchEntity;

public class LiveBroadcastEvent {
    private MatchEntity.MatchLinksBean matchLinksBean;

    public MatchEntity.MatchLinksBean getMatchLinksBean() {
        return matchLinksBean;
    }

    public void setMatchLinksBean(MatchEntity.MatchLinksBean matchLinksBean) {
        this.matchLinksBean = matchLinksBean;
    }
}
