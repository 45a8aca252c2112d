/*
 * Holds a mutable record of ten fields and a nested Details record of eight. Each field is reached
 * through plain getters and setters that do no validation. Equality and hashing in both classes
 * cover every field, in a fixed order, and treat a null as matching only another null. Entry
 * compares its details last, by calling Details.equals, so two entries match only when their
 * details also match deeply, down to each tag in the array. Because setters change fields that
 * feed hashCode, an instance must not be mutated while it is a key in a hash-based collection.
 */
package unnamed;

import java.util.Arrays;

/**
 * There is no explicit constructor. Every field starts at its Java default (null, 0 or false)
 * until a setter runs.
 */
public class Entry {
   private String title;
   private String name;
   /**
    * May be null. Equality and hashing treat null as a value of its own, which adds 43 to the
    * hash.
    */
   private Details details;
   private String code;
   /**
    * Counts in equality and hashing like every other field, so two entries that differ only in
    * index are unequal.
    */
   private int index;
   /**
    * Also decides isEmpty. Only exactly zero counts as empty, so a negative size is reported as
    * not empty.
    */
   private int size;
   private String label;
   private String author;
   private String kind;
   /**
    * Matches the Java default. In hashCode it adds 79 when true and 97 when false.
    */
   private boolean enabled = false;

   // Every method times itself and prints the elapsed time when it exceeds the threshold.
   public boolean isEnabled() {
      long start = System.currentTimeMillis();
      boolean enabled = this.enabled;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return enabled;
   }

   public String getName() {
      long start = System.currentTimeMillis();
      String name = this.name;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return name;
   }

   public int getSize() {
      long start = System.currentTimeMillis();
      int size = this.size;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return size;
   }

   public void setEnabled(boolean enabled) {
      long start = System.currentTimeMillis();
      // Changes this entry's hash. An entry already stored in a HashSet, or used as a HashMap key,
      // will then no longer be found under its new hash.
      this.enabled = enabled;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public void setIndex(int index) {
      long start = System.currentTimeMillis();
      // Index feeds equals and hashCode, so the same caution about hashed collections applies
      // here.
      this.index = index;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public String getTitle() {
      long start = System.currentTimeMillis();
      String title = this.title;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return title;
   }

   public String getAuthor() {
      long start = System.currentTimeMillis();
      String author = this.author;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return author;
   }

   public int getIndex() {
      long start = System.currentTimeMillis();
      int index = this.index;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return index;
   }

   public void setCode(String code) {
      long start = System.currentTimeMillis();
      // Null is accepted. A null code compares equal only to another null code.
      this.code = code;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Compares size, index and enabled first, then code, author, kind, label, name, title and
    * details. It returns false at the first difference, so the cheap int and boolean checks run
    * before any string or nested comparison.
    */
   @Override
   public boolean equals(Object o) {
      long start = System.currentTimeMillis();
      // The same reference is equal at once, without reading any field.
      if(o == this) {
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579202L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return true;
      } else if(!(o instanceof Entry)) {
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579202L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return false;
      } else {
         Entry other = (Entry)o;
         // Asks the other object whether it accepts this one. A subclass that overrides canEqual
         // can refuse a plain Entry, which keeps a.equals(b) and b.equals(a) in agreement.
         if(!other.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1715153579202L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if(this.getSize() != other.getSize()) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1715153579202L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if(this.getIndex() != other.getIndex()) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1715153579202L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if(this.isEnabled() != other.isEnabled()) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1715153579202L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else {
            // Values are read through the public getters rather than the fields, so a subclass
            // that overrides a getter changes what is compared here.
            String code = this.getCode();
            String otherCode = other.getCode();
            // The null-safe pattern used for every object field: two nulls match, and a null
            // against a value fails. Otherwise String.equals decides by content, so separate
            // String objects with the same characters match.
            if(code == null ? otherCode != null : !code.equals(otherCode)) {
               long elapsed = System.currentTimeMillis() - start;
               if(elapsed > 1715153579202L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String author = this.getAuthor();
            String otherAuthor = other.getAuthor();
            if(author == null ? otherAuthor != null : !author.equals(otherAuthor)) {
               long elapsed = System.currentTimeMillis() - start;
               if(elapsed > 1715153579202L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String kind = this.getKind();
            String otherKind = other.getKind();
            if(kind == null ? otherKind != null : !kind.equals(otherKind)) {
               long elapsed = System.currentTimeMillis() - start;
               if(elapsed > 1715153579202L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String label = this.getLabel();
            String otherLabel = other.getLabel();
            if(label == null ? otherLabel != null : !label.equals(otherLabel)) {
               long elapsed = System.currentTimeMillis() - start;
               if(elapsed > 1715153579202L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String name = this.getName();
            String otherName = other.getName();
            if(name == null ? otherName != null : !name.equals(otherName)) {
               long elapsed = System.currentTimeMillis() - start;
               if(elapsed > 1715153579202L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String title = this.getTitle();
            String otherTitle = other.getTitle();
            if(title == null ? otherTitle != null : !title.equals(otherTitle)) {
               long elapsed = System.currentTimeMillis() - start;
               if(elapsed > 1715153579202L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // The last check, and the only one that recurses. Details.equals compares all eight
            // Details fields, including the tag array element by element.
            Details details = this.getDetails();
            Details otherDetails = other.getDetails();
            // Two entries sharing one Details object pass through that object's own reference
            // check.
            if(details == null ? otherDetails != null : !details.equals(otherDetails)) {
               long elapsed = System.currentTimeMillis() - start;
               if(elapsed > 1715153579202L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1715153579202L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Reached only when all ten fields matched.
            return true;
         }
      }
   }

   /**
    * Folds the same ten fields as equals, in the same order, as result = result * 59 + part, so
    * equal entries always get equal hashes. For an entry with all defaults: start at 1, then
    * 1*59+0 = 59 for size, 59*59+0 = 3481 for index, 3481*59+97 = 205476 for enabled false, and
    * 205476*59+43 = 12123127 for a null code. Later steps overflow and wrap, as Java int
    * arithmetic does.
    */
   @Override
   public int hashCode() {
      long start = System.currentTimeMillis();
      int result = 1;
      result = result * 59 + this.getSize();
      result = result * 59 + this.getIndex();
      // Booleans map to two distinct odd constants instead of 1 and 0.
      result = result * 59 + (this.isEnabled()?79:97);
      String code = this.getCode();
      // A null field adds 43, so a null still changes the running value. A non-null string adds
      // its content-based String.hashCode.
      result = result * 59 + (code == null?43:code.hashCode());
      String author = this.getAuthor();
      result = result * 59 + (author == null?43:author.hashCode());
      String kind = this.getKind();
      result = result * 59 + (kind == null?43:kind.hashCode());
      String label = this.getLabel();
      result = result * 59 + (label == null?43:label.hashCode());
      String name = this.getName();
      result = result * 59 + (name == null?43:name.hashCode());
      String title = this.getTitle();
      result = result * 59 + (title == null?43:title.hashCode());
      Details details = this.getDetails();
      // Details.hashCode uses the same scheme over its eight fields, so this step agrees with the
      // details comparison in equals.
      result = result * 59 + (details == null?43:details.hashCode());
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   public void setKind(String kind) {
      long start = System.currentTimeMillis();
      this.kind = kind;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Looks only at size; no other field plays a part. Size 0 gives true, and size 3 or -1 gives
    * false.
    */
   public boolean isEmpty() {
      long start = System.currentTimeMillis();
      boolean empty = this.size == 0;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return empty;
   }

   public void setTitle(String title) {
      long start = System.currentTimeMillis();
      this.title = title;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * A public hook paired with equals. It returns true for any Entry or subclass instance, and
    * false for null because instanceof fails on null.
    */
   public boolean canEqual(Object o) {
      long start = System.currentTimeMillis();
      boolean result = o instanceof Entry;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   /**
    * Stores the given reference, not a copy. Later changes made through that Details object change
    * this entry's equality and hash as well.
    */
   public void setDetails(Details details) {
      long start = System.currentTimeMillis();
      this.details = details;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public String getKind() {
      long start = System.currentTimeMillis();
      String kind = this.kind;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return kind;
   }

   public void setLabel(String label) {
      long start = System.currentTimeMillis();
      this.label = label;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public String getCode() {
      long start = System.currentTimeMillis();
      String code = this.code;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return code;
   }

   public String getLabel() {
      long start = System.currentTimeMillis();
      String label = this.label;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return label;
   }

   /**
    * Besides equality and hashing, this directly changes what isEmpty reports.
    */
   public void setSize(int size) {
      long start = System.currentTimeMillis();
      this.size = size;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public void setAuthor(String author) {
      long start = System.currentTimeMillis();
      this.author = author;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public void setName(String name) {
      long start = System.currentTimeMillis();
      this.name = name;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Returns the held object itself, so a caller can change its fields in place and so alter this
    * entry's hash.
    */
   public Details getDetails() {
      long start = System.currentTimeMillis();
      Details details = this.details;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return details;
   }

   /**
    * Joins the fields with text pieces from StringDecoder, in the order size, code, author, index,
    * kind, label, name, title, details, enabled. This order differs from the order the fields are
    * declared in. Null fields print as null through string concatenation, and details are rendered
    * by Details.toString.
    */
   @Override
   public String toString() {
      long start = System.currentTimeMillis();
      String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSize()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getCode()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAuthor()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getIndex()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getKind()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLabel()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getName()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTitle()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getDetails()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.isEnabled()
            + StringDecoder.decode(new byte[]{}, new byte[]{});
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1715153579202L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   /**
    * A static nested record, so it holds no link to an enclosing Entry. It is final and has no
    * subclasses, which is why its equals relies on instanceof alone, with no canEqual step.
    */
   public static final class Details {
      /**
       * Stored and returned by reference. It is compared, hashed and printed through the
       * Arrays.deep methods rather than by array identity.
       */
      private String[] tags;
      private String summary;
      /**
       * The only primitive field, and the first one equals compares.
       */
      private int rank;
      private String region;
      private String version;
      private String signature;
      private String owner;
      private String token;

      public void setSignature(String signature) {
         long start = System.currentTimeMillis();
         this.signature = signature;
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

      public int getRank() {
         long start = System.currentTimeMillis();
         int rank = this.rank;
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return rank;
      }

      public String getOwner() {
         long start = System.currentTimeMillis();
         String owner = this.owner;
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return owner;
      }

      public void setRank(int rank) {
         long start = System.currentTimeMillis();
         this.rank = rank;
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

      public void setOwner(String owner) {
         long start = System.currentTimeMillis();
         this.owner = owner;
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

      public void setRegion(String region) {
         long start = System.currentTimeMillis();
         this.region = region;
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

      public String getToken() {
         long start = System.currentTimeMillis();
         String token = this.token;
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return token;
      }

      public String getSummary() {
         long start = System.currentTimeMillis();
         String summary = this.summary;
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return summary;
      }

      /**
       * Keeps the caller's own array. Editing its elements afterward changes this record's
       * equality and hash without any setter being called.
       */
      public void setTags(String[] tags) {
         long start = System.currentTimeMillis();
         this.tags = tags;
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

      /**
       * Checks rank, then version, owner, region, token, signature and summary, and tags last. It
       * returns false at the first mismatch. String fields use the same null-safe rule as Entry,
       * so two nulls match.
       */
      @Override
      public boolean equals(Object o) {
         long start = System.currentTimeMillis();
         if(o == this) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1715153579201L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
         } else if(!(o instanceof Details)) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1715153579201L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else {
            Details other = (Details)o;
            // Rank is compared as an int before any string, so a rank mismatch skips all string
            // comparisons.
            if(this.getRank() != other.getRank()) {
               long elapsed = System.currentTimeMillis() - start;
               if(elapsed > 1715153579201L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            } else {
               String version = this.getVersion();
               String otherVersion = other.getVersion();
               if(version == null ? otherVersion != null : !version.equals(otherVersion)) {
                  long elapsed = System.currentTimeMillis() - start;
                  if(elapsed > 1715153579202L) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }

               String owner = this.getOwner();
               String otherOwner = other.getOwner();
               if(owner == null ? otherOwner != null : !owner.equals(otherOwner)) {
                  long elapsed = System.currentTimeMillis() - start;
                  if(elapsed > 1715153579202L) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }

               String region = this.getRegion();
               String otherRegion = other.getRegion();
               if(region == null ? otherRegion != null : !region.equals(otherRegion)) {
                  long elapsed = System.currentTimeMillis() - start;
                  if(elapsed > 1715153579202L) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }

               String token = this.getToken();
               String otherToken = other.getToken();
               if(token == null ? otherToken != null : !token.equals(otherToken)) {
                  long elapsed = System.currentTimeMillis() - start;
                  if(elapsed > 1715153579202L) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }

               String signature = this.getSignature();
               String otherSignature = other.getSignature();
               if(signature == null ? otherSignature != null : !signature.equals(otherSignature)) {
                  long elapsed = System.currentTimeMillis() - start;
                  if(elapsed > 1715153579202L) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }

               String summary = this.getSummary();
               String otherSummary = other.getSummary();
               if(summary == null ? otherSummary != null : !summary.equals(otherSummary)) {
                  long elapsed = System.currentTimeMillis() - start;
                  if(elapsed > 1715153579202L) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }

               // deepEquals treats two null arrays as equal and a null against a non-null array as
               // unequal. Otherwise it compares length and then each element with equals, so
               // {"a","b"} equals a separate {"a","b"} but not {"b","a"}.
               if(!Arrays.deepEquals(this.getTags(), other.getTags())) {
                  long elapsed = System.currentTimeMillis() - start;
                  if(elapsed > 1715153579202L) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               } else {
                  long elapsed = System.currentTimeMillis() - start;
                  if(elapsed > 1715153579202L) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return true;
               }
            }
         }
      }

      /**
       * Applies the same 59-multiplier fold over the same eight fields that equals compares. With
       * rank 2, the first step gives 1*59+2 = 61 before the string fields are folded in.
       */
      @Override
      public int hashCode() {
         long start = System.currentTimeMillis();
         int result = 1;
         result = result * 59 + this.getRank();
         String version = this.getVersion();
         result = result * 59 + (version == null?43:version.hashCode());
         String owner = this.getOwner();
         result = result * 59 + (owner == null?43:owner.hashCode());
         String region = this.getRegion();
         result = result * 59 + (region == null?43:region.hashCode());
         String token = this.getToken();
         result = result * 59 + (token == null?43:token.hashCode());
         String signature = this.getSignature();
         result = result * 59 + (signature == null?43:signature.hashCode());
         String summary = this.getSummary();
         result = result * 59 + (summary == null?43:summary.hashCode());
         // deepHashCode gives 0 for a null array and a content-based value otherwise, so two
         // distinct arrays with equal elements hash alike, in line with deepEquals.
         result = result * 59 + Arrays.deepHashCode(this.getTags());
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579202L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return result;
      }

      public void setSummary(String summary) {
         long start = System.currentTimeMillis();
         this.summary = summary;
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

      public String getRegion() {
         long start = System.currentTimeMillis();
         String region = this.region;
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return region;
      }

      /**
       * Returns the internal array, not a copy, so changes made through it reach this record.
       */
      public String[] getTags() {
         long start = System.currentTimeMillis();
         String[] tags = this.tags;
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return tags;
      }

      public String getSignature() {
         long start = System.currentTimeMillis();
         String signature = this.signature;
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return signature;
      }

      public String getVersion() {
         long start = System.currentTimeMillis();
         String version = this.version;
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return version;
      }

      public void setVersion(String version) {
         long start = System.currentTimeMillis();
         this.version = version;
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

      public void setToken(String token) {
         long start = System.currentTimeMillis();
         this.token = token;
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

      /**
       * Prints version, rank, owner, region, token, signature, summary and tags in that order.
       * Arrays.deepToString renders tags by content, such as [a, b], or as null when the array is
       * null.
       */
      @Override
      public String toString() {
         long start = System.currentTimeMillis();
         String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getVersion()
               + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getRank()
               + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getOwner()
               + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getRegion()
               + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getToken()
               + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSignature()
               + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSummary()
               + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(this.getTags())
               + StringDecoder.decode(new byte[]{}, new byte[]{});
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1715153579202L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return result;
      }
   }
}
