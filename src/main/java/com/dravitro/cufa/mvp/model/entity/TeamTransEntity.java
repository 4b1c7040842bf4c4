/*
 * Holds a team's transfer summary: player counts, fee totals, a profit and loss figure, a list of
 * transfer windows and a list of individual transfers, each nesting the moved player's details.
 * All members are plain stored values and nothing is computed from anything else, so the counts
 * and totals are not checked against the transfer list. Getters return the stored list references,
 * so edits made through them change this object.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamTransEntity implements Serializable {

    /**
     * Counts and fees are primitive ints. An unset one reads 0, which cannot be told apart from a
     * real zero, and fee totals above Integer.MAX_VALUE cannot be held.
     */
    private int transferInPlayer;
    private int transferOutPlayer;
    private int transferInFee;
    private int transferOutFee;
    /**
     * Stored as given; nothing here computes it from transferInFee and transferOutFee, so it need
     * not equal their difference.
     */
    private int ProfitLoss;
    /**
     * Declared as ArrayList, while transferList below uses the List interface, so a caller of the
     * setter must pass an ArrayList here.
     */
    private ArrayList<TransferWindowsEntity> transferWindows;
    private List<TransferListBean> transferList;

    public int getTransferInPlayer() {
        return transferInPlayer;
    }

    public void setTransferInPlayer(int transferInPlayer) {
        this.transferInPlayer = transferInPlayer;
    }

    public int getTransferOutPlayer() {
        return transferOutPlayer;
    }

    public void setTransferOutPlayer(int transferOutPlayer) {
        this.transferOutPlayer = transferOutPlayer;
    }

    public int getTransferInFee() {
        return transferInFee;
    }

    public void setTransferInFee(int transferInFee) {
        this.transferInFee = transferInFee;
    }

    public int getTransferOutFee() {
        return transferOutFee;
    }

    public void setTransferOutFee(int transferOutFee) {
        this.transferOutFee = transferOutFee;
    }

    public int getProfitLoss() {
        return ProfitLoss;
    }

    public void setProfitLoss(int ProfitLoss) {
        this.ProfitLoss = ProfitLoss;
    }

    public ArrayList<TransferWindowsEntity> getTransferWindows() {
        return transferWindows;
    }

    public void setTransferWindows(ArrayList<TransferWindowsEntity> transferWindows) {
        this.transferWindows = transferWindows;
    }

    public List<TransferListBean> getTransferList() {
        return transferList;
    }

    public void setTransferList(List<TransferListBean> transferList) {
        this.transferList = transferList;
    }

    /**
     * One player movement between two teams. money is a String, unlike the int totals on the outer
     * class, so summing fees requires parsing them first. type is free text that nothing here
     * interprets.
     */
    public static class TransferListBean {

        private String transferTime;
        private String fromTeamId;
        private String fromTeamChs;
        private String fromTeamLogo;
        private String toTeamId;
        private String toTeamChs;
        private String toTeamLogo;
        /**
         * A nested object rather than flat fields. It is null when unset, so callers must check it
         * before calling its getters.
         */
        private PlayerInfoBean playerInfo;
        private String money;
        private String type;

        public PlayerInfoBean getPlayerInfo() {
            return playerInfo;
        }

        public void setPlayerInfo(PlayerInfoBean playerInfo) {
            this.playerInfo = playerInfo;
        }

        public String getTransferTime() {
            return transferTime;
        }

        public void setTransferTime(String transferTime) {
            this.transferTime = transferTime;
        }

        public String getFromTeamId() {
            return fromTeamId;
        }

        public void setFromTeamId(String fromTeamId) {
            this.fromTeamId = fromTeamId;
        }

        public String getFromTeamChs() {
            return fromTeamChs;
        }

        public void setFromTeamChs(String fromTeamChs) {
            this.fromTeamChs = fromTeamChs;
        }

        public String getFromTeamLogo() {
            return fromTeamLogo;
        }

        public void setFromTeamLogo(String fromTeamLogo) {
            this.fromTeamLogo = fromTeamLogo;
        }

        public String getToTeamId() {
            return toTeamId;
        }

        public void setToTeamId(String toTeamId) {
            this.toTeamId = toTeamId;
        }

        public String getToTeamChs() {
            return toTeamChs;
        }

        public void setToTeamChs(String toTeamChs) {
            this.toTeamChs = toTeamChs;
        }

        public String getToTeamLogo() {
            return toTeamLogo;
        }

        public void setToTeamLogo(String toTeamLogo) {
            this.toTeamLogo = toTeamLogo;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Player details for one transfer, with age held as an int that reads 0 when unset.
         * TeamTransferListEntity has a nested class with the same simple name that stores age as a
         * String. The two are distinct types, so imports must name the right outer class.
         */
        public static class PlayerInfoBean {

            private String id;
            private String name;
            private String en_name;
            private int age;
            private String headimage;
            private String position;
            private String country;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getEn_name() {
                return en_name;
            }

            public void setEn_name(String en_name) {
                this.en_name = en_name;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getHeadimage() {
                return headimage;
            }

            public void setHeadimage(String headimage) {
                this.headimage = headimage;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }
        }
    }
}
