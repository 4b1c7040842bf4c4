/*
 * Summarises transfers: overall fee and player totals as strings, a list of transfer rows and a
 * list of transfer windows. Each TransferListBean row names the from and to teams with logos, the
 * money, time and type, and nests a PlayerInfoBean with the player's id, name and head image.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class DataTransEntity {
    private String totalFee;
    private String totalPlayer;
    private List<TransferListBean> transferList;
    /**
     * Declared as ArrayList rather than List, so the getter hands out the concrete type and a
     * stored value must be an ArrayList.
     */
    private ArrayList<TransferWindowsEntity> transferWindows;

    public String getTotalFee() {
        return totalFee;
    }

    public String getTotalPlayer() {
        return totalPlayer;
    }

    public List<TransferListBean> getTransferList() {
        return transferList;
    }

    public ArrayList<TransferWindowsEntity> getTransferWindows() {
        return transferWindows;
    }

    public static class TransferListBean {
        private String fromTeamChs;
        private String fromTeamLogo;
        private String money;
        /**
         * The player details live in this nested object, so a player's name is read as
         * getPlayerInfo().getName(), which throws NullPointerException when playerInfo was never
         * filled.
         */
        private PlayerInfoBean playerInfo;
        private String toTeamChs;
        private String toTeamLogo;
        private String transferTime;
        private String type;

        public String getFromTeamChs() {
            return fromTeamChs;
        }

        public String getFromTeamLogo() {
            return fromTeamLogo;
        }

        public String getMoney() {
            return money;
        }

        public PlayerInfoBean getPlayerInfo() {
            return playerInfo;
        }

        public String getToTeamChs() {
            return toTeamChs;
        }

        public String getToTeamLogo() {
            return toTeamLogo;
        }

        public String getTransferTime() {
            return transferTime;
        }

        public String getType() {
            return type;
        }

        public static class PlayerInfoBean {
            private String headimage;
            private String id;
            private String name;

            public String getHeadimage() {
                return headimage;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
