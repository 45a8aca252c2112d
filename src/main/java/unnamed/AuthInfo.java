/*
 * Holds six nullable strings for an authenticated user (openId, userId, avatar URL, token, name
 * and phone), with getters, setters and value-based equals, hashCode and toString. Every method
 * wraps its work in a wall-clock measurement that prints only when the elapsed milliseconds exceed
 * a fixed constant. equals and hashCode both read the fields through the getters, covering the
 * same six fields in the same order, so objects that compare equal also hash equally. canEqual
 * lets equals stay symmetric if a subclass narrows equality. No constructor is declared, so a new
 * instance starts with every field null.
 */
package unnamed;

public class AuthInfo {
     private String openId;
     private String userId;
     private String avatarUrl;
     private String token;
     private String name;
     private String phone;

     /**
      * Stores the user id as given; null is accepted, and equals and hashCode treat it as an
      * ordinary value.
      */
     public void setUserId(String userId) {
          // The clock is read before the assignment so that the difference taken afterwards covers
          // only the store; the same start, measure and compare sequence wraps every method in
          // this class.
          long origin = System.currentTimeMillis();
          this.userId = userId;
          long elapsed = System.currentTimeMillis() - origin;
          // The print runs only when the measured milliseconds exceed the constant; otherwise the
          // method has no effect beyond the field write.
          if (elapsed > 1715153578794L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
     }

     /**
      * Stores the token unchanged; no validation or trimming is done, so an empty or null token is
      * kept as is.
      */
     public void setToken(String token) {
          long origin = System.currentTimeMillis();
          this.token = token;
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578794L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
     }

     /**
      * Returns the stored avatar URL, which is null until setAvatarUrl is called.
      */
     public String getAvatarUrl() {
          long origin = System.currentTimeMillis();
          // The field is copied to a local first, so the timing check can sit between the read and
          // the return without changing the value returned.
          String avatarUrl = this.avatarUrl;
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578794L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }

          return avatarUrl;
     }

     /**
      * Stores the phone value unchanged, with no format check; equals and hashCode compare it as a
      * plain string.
      */
     public void setPhone(String phone) {
          long origin = System.currentTimeMillis();
          this.phone = phone;
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578794L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
     }

     /**
      * Returns the token field, or null if it was never set.
      */
     public String getToken() {
          long origin = System.currentTimeMillis();
          String token = this.token;
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578794L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }

          return token;
     }

     /**
      * Returns the name field, or null if it was never set.
      */
     public String getName() {
          long origin = System.currentTimeMillis();
          String name = this.name;
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578794L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }

          return name;
     }

     @Override
     public boolean equals(Object object) {
          // The start time is taken once; every return branch below computes the elapsed time from
          // it and runs the same print check before returning.
          long origin = System.currentTimeMillis();
          // Identity short-circuit: an instance always equals itself, even when all of its fields
          // are null.
          if (object == this) {
               long elapsed = System.currentTimeMillis() - origin;
               if (elapsed > 1715153578794L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return true;
          } else if (!(object instanceof AuthInfo)) {
               long elapsed = System.currentTimeMillis() - origin;
               if (elapsed > 1715153578794L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
          } else {
               AuthInfo that = (AuthInfo) object;
               // The question goes to the other object, not this one. For two plain AuthInfo
               // instances it is true, but a subclass that overrides canEqual can refuse, which
               // keeps a.equals(b) and b.equals(a) in agreement.
               if (!that.canEqual(this)) {
                    long elapsed = System.currentTimeMillis() - origin;
                    if (elapsed > 1715153578794L) {
                         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return false;
               } else {
                    // Fields are compared through their getters in the order openId, userId,
                    // avatarUrl, token, name, phone; the first mismatch returns false, and later
                    // fields are not read.
                    String openId = this.getOpenId();
                    String other = that.getOpenId();
                    // Two nulls count as a match and fall through to the next field, while null
                    // against non-null is a mismatch. For example, openId null against "abc"
                    // returns false here, but null against null moves on to userId.
                    if (openId == null) {
                         if (other != null) {
                              long elapsed = System.currentTimeMillis() - origin;
                              if (elapsed > 1715153578794L) {
                                   System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                              }

                              return false;
                         }
                    } else if (!openId.equals(other)) {
                         long elapsed = System.currentTimeMillis() - origin;
                         if (elapsed > 1715153578794L) {
                              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                         }

                         return false;
                    }

                    // The same local, other, is reused to hold the counterpart value for each of
                    // the following fields.
                    String userId = this.getUserId();
                    other = that.getUserId();
                    if (userId == null) {
                         if (other != null) {
                              long elapsed = System.currentTimeMillis() - origin;
                              if (elapsed > 1715153578794L) {
                                   System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                              }

                              return false;
                         }
                    } else if (!userId.equals(other)) {
                         long elapsed = System.currentTimeMillis() - origin;
                         if (elapsed > 1715153578794L) {
                              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                         }

                         return false;
                    }

                    String avatarUrl = this.getAvatarUrl();
                    other = that.getAvatarUrl();
                    if (avatarUrl == null) {
                         if (other != null) {
                              long elapsed = System.currentTimeMillis() - origin;
                              if (elapsed > 1715153578794L) {
                                   System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                              }

                              return false;
                         }
                    } else if (!avatarUrl.equals(other)) {
                         long elapsed = System.currentTimeMillis() - origin;
                         if (elapsed > 1715153578794L) {
                              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                         }

                         return false;
                    }

                    String token = this.getToken();
                    other = that.getToken();
                    if (token == null) {
                         if (other != null) {
                              long elapsed = System.currentTimeMillis() - origin;
                              if (elapsed > 1715153578794L) {
                                   System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                              }

                              return false;
                         }
                    } else if (!token.equals(other)) {
                         long elapsed = System.currentTimeMillis() - origin;
                         if (elapsed > 1715153578794L) {
                              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                         }

                         return false;
                    }

                    String name = this.getName();
                    other = that.getName();
                    if (name == null) {
                         if (other != null) {
                              long elapsed = System.currentTimeMillis() - origin;
                              if (elapsed > 1715153578794L) {
                                   System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                              }

                              return false;
                         }
                    } else if (!name.equals(other)) {
                         long elapsed = System.currentTimeMillis() - origin;
                         if (elapsed > 1715153578794L) {
                              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                         }

                         return false;
                    }

                    // Phone is the last field checked; it gets its own local for the counterpart
                    // value instead of reusing other.
                    String phone = this.getPhone();
                    String otherPhone = that.getPhone();
                    if (phone == null) {
                         if (otherPhone != null) {
                              long elapsed = System.currentTimeMillis() - origin;
                              if (elapsed > 1715153578794L) {
                                   System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                              }

                              return false;
                         }
                    } else if (!phone.equals(otherPhone)) {
                         long elapsed = System.currentTimeMillis() - origin;
                         if (elapsed > 1715153578794L) {
                              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                         }

                         return false;
                    }

                    // Reached only when all six fields matched under the null rules above.
                    long elapsed = System.currentTimeMillis() - origin;
                    if (elapsed > 1715153578794L) {
                         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return true;
               }
          }
     }

     @Override
     public int hashCode() {
          // Builds the hash as result = result * 59 + fieldHash for each of the six fields,
          // starting from 1 and using 43 for a null field. With all fields null the steps give
          // 102, 6061, 357642, 21100921 and 1244954382, and the last multiply wraps around in int
          // arithmetic, leaving 437864549.
          long origin = System.currentTimeMillis();
          int result = 1;
          // scaled holds the previous result already multiplied by 59, so each field only has to
          // add its own hash.
          int scaled = result * 59;
          String openId = this.getOpenId();
          int fieldHash;
          if (openId == null) {
               // A null field contributes the fixed value 43 instead of calling hashCode, which
               // would throw on null.
               fieldHash = 43;
          } else {
               fieldHash = openId.hashCode();
          }

          result = scaled + fieldHash;
          scaled = result * 59;
          String userId = this.getUserId();
          if (userId == null) {
               fieldHash = 43;
          } else {
               fieldHash = userId.hashCode();
          }

          result = scaled + fieldHash;
          scaled = result * 59;
          String avatarUrl = this.getAvatarUrl();
          if (avatarUrl == null) {
               fieldHash = 43;
          } else {
               fieldHash = avatarUrl.hashCode();
          }

          result = scaled + fieldHash;
          scaled = result * 59;
          String token = this.getToken();
          if (token == null) {
               fieldHash = 43;
          } else {
               fieldHash = token.hashCode();
          }

          result = scaled + fieldHash;
          scaled = result * 59;
          String name = this.getName();
          if (name == null) {
               fieldHash = 43;
          } else {
               fieldHash = name.hashCode();
          }

          result = scaled + fieldHash;
          scaled = result * 59;
          String phone = this.getPhone();
          if (phone == null) {
               fieldHash = 43;
          } else {
               fieldHash = phone.hashCode();
          }

          // Final value after the sixth field. Objects that are equal under equals produce the
          // same number, because both methods read the same getters in the same order.
          result = scaled + fieldHash;
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578794L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }

          return result;
     }

     /**
      * Stores openId without validation; a null value takes part in equals and hashCode like any
      * other value.
      */
     public void setOpenId(String openId) {
          long origin = System.currentTimeMillis();
          this.openId = openId;
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578794L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
     }

     /**
      * True for an AuthInfo or any subclass instance, false for null or other types; equals calls
      * it on the other operand.
      */
     public boolean canEqual(Object object) {
          long origin = System.currentTimeMillis();
          boolean result = object instanceof AuthInfo;
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578794L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }

          return result;
     }

     /**
      * Returns openId, or null if it was never set; equals and hashCode read the field through
      * this getter.
      */
     public String getOpenId() {
          long origin = System.currentTimeMillis();
          String openId = this.openId;
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578794L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }

          return openId;
     }

     /**
      * Returns phone, or null if it was never set.
      */
     public String getPhone() {
          long origin = System.currentTimeMillis();
          String phone = this.phone;
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578794L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }

          return phone;
     }

     /**
      * Returns userId, or null if it was never set.
      */
     public String getUserId() {
          long origin = System.currentTimeMillis();
          String userId = this.userId;
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578794L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }

          return userId;
     }

     /**
      * Stores the avatar URL as given, with no format check.
      */
     public void setAvatarUrl(String avatarUrl) {
          long origin = System.currentTimeMillis();
          this.avatarUrl = avatarUrl;
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578794L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
     }

     /**
      * Stores the name as given; null is allowed.
      */
     public void setName(String name) {
          long origin = System.currentTimeMillis();
          this.name = name;
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578794L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
     }

     @Override
     public String toString() {
          long origin = System.currentTimeMillis();
          // Joins decoded text fragments with the six field values, in the same order that equals
          // uses; string concatenation renders a null field as the text null instead of throwing.
          String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getOpenId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getUserId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAvatarUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getToken() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getPhone() + StringDecoder.decode(new byte[]{}, new byte[]{});
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578794L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }

          return text;
     }
}
