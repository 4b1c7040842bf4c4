/*
 * Groups an author profile (the nested AuthorInfoBean) with a list of VideoEntity items kept under
 * newsInfo. Both references start null and are only filled through the setters. Neither this class
 * nor its nested bean implements Serializable, unlike several sibling entities, so neither can go
 * where a Serializable is required.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class OctopusCenterEntity {

     private AuthorInfoBean authorInfo;

     /**
      * The list is typed as VideoEntity despite the news name. OctopusNewsDetailEntity uses the
      * same element type for lastArticle.
      */
     private List<VideoEntity> newsInfo;

     public AuthorInfoBean getAuthorInfo() {
         return authorInfo;
     }

     public void setAuthorInfo(AuthorInfoBean authorInfo) {
         this.authorInfo = authorInfo;
     }

     public List<VideoEntity> getNewsInfo() {
         return newsInfo;
     }

     public void setNewsInfo(List<VideoEntity> newsInfo) {
         this.newsInfo = newsInfo;
     }

     /**
      * Being static, it can be created without an outer instance. Its fields overlap those of
      * OctopusFollowEntity, but it is a separate type.
      */
     public static class AuthorInfoBean {
        private String id;
         private String head_image;
         private String account_name;
         private String introduce;
         private String bgimage;
         private boolean is_follow;

         public String getId() {
             return id;
         }

         public void setId(String id) {
             this.id = id;
         }

         public String getHead_image() {
             return head_image;
         }

         public void setHead_image(String head_image) {
             this.head_image = head_image;
         }

         public String getAccount_name() {
             return account_name;
         }

         public void setAccount_name(String account_name) {
             this.account_name = account_name;
         }

         public String getIntroduce() {
             return introduce;
         }

         public void setIntroduce(String introduce) {
             this.introduce = introduce;
         }

         public String getBgimage() {
             return bgimage;
         }

         public void setBgimage(String bgimage) {
             this.bgimage = bgimage;
         }

         public boolean isIs_follow() {
             return is_follow;
         }

         public void setIs_follow(boolean is_follow) {
             this.is_follow = is_follow;
         }
     }
 }
