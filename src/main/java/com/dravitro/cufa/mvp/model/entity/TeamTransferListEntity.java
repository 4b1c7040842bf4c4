/*
 * Holds a team's transfer overview with snake_case fields: player counts and fees for each
 * direction, a profit and loss figure, a list of transfer windows and a list of transfer records,
 * each carrying its own player details. Every member is a stored value with a getter and a setter.
 * No method derives one field from another, validates input or copies lists, so a list obtained
 * from a getter is the same object the entity holds.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class TeamTransferListEntity implements Serializable {

    /**
     * Primitive ints: an unset count or fee reads 0, and totals beyond Integer.MAX_VALUE do not
     * fit.
     */
    private int transfer_in_player_num;
    private int transfer_out_player_num;
    private int transfer_in_fee;
    private int transfer_out_fee;
    /**
     * Stored as supplied; nothing here computes it from transfer_in_fee and transfer_out_fee, so
     * it can differ from their difference.
     */
    private int profit_loss;
    /**
     * This list holds the TransferWindowsBean type nested at the end of this class, not a
     * separately declared windows type.
     */
    private List<TransferWindowsBean> transfer_windows;
    private List<TransferDetailsBean> transfer_details;

    public int getTransfer_in_player_num() {
        return transfer_in_player_num;
    }

    public void setTransfer_in_player_num(int transfer_in_player_num) {
        this.transfer_in_player_num = transfer_in_player_num;
    }

    public int getTransfer_out_player_num() {
        return transfer_out_player_num;
    }

    public void setTransfer_out_player_num(int transfer_out_player_num) {
        this.transfer_out_player_num = transfer_out_player_num;
    }

    public int getTransfer_in_fee() {
        return transfer_in_fee;
    }

    public void setTransfer_in_fee(int transfer_in_fee) {
        this.transfer_in_fee = transfer_in_fee;
    }

    public int getTransfer_out_fee() {
        return transfer_out_fee;
    }

    public void setTransfer_out_fee(int transfer_out_fee) {
        this.transfer_out_fee = transfer_out_fee;
    }

    public int getProfit_loss() {
        return profit_loss;
    }

    public void setProfit_loss(int profit_loss) {
        this.profit_loss = profit_loss;
    }

    public List<TransferDetailsBean> getTransfer_details() {
        return transfer_details;
    }

    public void setTransfer_details(List<TransferDetailsBean> transfer_details) {
        this.transfer_details = transfer_details;
    }

    public List<TransferWindowsBean> getTransfer_windows() {
        return transfer_windows;
    }

    public void setTransfer_windows(List<TransferWindowsBean> transfer_windows) {
        this.transfer_windows = transfer_windows;
    }

    /**
     * One transfer record. Team names, logos, fee and type are all strings: transfer_fee must be
     * parsed before any arithmetic, and transfer_type is kept as text with no interpretation here.
     */
    public static class TransferDetailsBean {

        private String transfer_time;
        private String from_team_id;
        private String from_team_name;
        private String from_team_logo;
        private String to_team_id;
        private String to_team_name;
        private String to_team_logo;
        /**
         * Null until assigned, so readers must check it before calling its getters.
         */
        private PlayerInfoBean player_info;
        private String transfer_fee;
        private String transfer_type;

        public PlayerInfoBean getPlayer_info() {
            return player_info;
        }

        public void setPlayer_info(PlayerInfoBean player_info) {
            this.player_info = player_info;
        }

        public String getTransfer_time() {
            return transfer_time;
        }

        public void setTransfer_time(String transfer_time) {
            this.transfer_time = transfer_time;
        }

        public String getFrom_team_id() {
            return from_team_id;
        }

        public void setFrom_team_id(String from_team_id) {
            this.from_team_id = from_team_id;
        }

        public String getFrom_team_name() {
            return from_team_name;
        }

        public void setFrom_team_name(String from_team_name) {
            this.from_team_name = from_team_name;
        }

        public String getFrom_team_logo() {
            return from_team_logo;
        }

        public void setFrom_team_logo(String from_team_logo) {
            this.from_team_logo = from_team_logo;
        }

        public String getTo_team_id() {
            return to_team_id;
        }

        public void setTo_team_id(String to_team_id) {
            this.to_team_id = to_team_id;
        }

        public String getTo_team_name() {
            return to_team_name;
        }

        public void setTo_team_name(String to_team_name) {
            this.to_team_name = to_team_name;
        }

        public String getTo_team_logo() {
            return to_team_logo;
        }

        public void setTo_team_logo(String to_team_logo) {
            this.to_team_logo = to_team_logo;
        }

        public String getTransfer_fee() {
            return transfer_fee;
        }

        public void setTransfer_fee(String transfer_fee) {
            this.transfer_fee = transfer_fee;
        }

        public String getTransfer_type() {
            return transfer_type;
        }

        public void setTransfer_type(String transfer_type) {
            this.transfer_type = transfer_type;
        }

        /**
         * Player details for one transfer. Age is a String here, so it may hold non-numeric text
         * and must be parsed before comparisons. This is a different type from TeamTransEntity's
         * nested PlayerInfoBean, despite the identical simple name.
         */
        public static class PlayerInfoBean {

            private String id;
            private String name;
            private String en_name;
            private String age;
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

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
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

    /**
     * One transfer window: a key, a date string and a current flag. Nothing here ensures that
     * exactly one window in transfer_windows has is_current set, so callers picking the current
     * window must handle zero or several.
     */
    public static class TransferWindowsBean {

        private String windows_key;
        private String windows_date;
        /**
         * Primitive, so an unset flag reads false.
         */
        private boolean is_current;

        public String getWindows_key() {
            return windows_key;
        }

        public void setWindows_key(String windows_key) {
            this.windows_key = windows_key;
        }

        public String getWindows_date() {
            return windows_date;
        }

        public void setWindows_date(String windows_date) {
            this.windows_date = windows_date;
        }

        /**
         * Under the JavaBeans rule, the is prefix is added to the field name is_current, giving
         * isIs_current, so bean-style tools expose the property as is_current.
         */
        public boolean isIs_current() {
            return is_current;
        }

        public void setIs_current(boolean is_current) {
            this.is_current = is_current;
        }
    }
}
