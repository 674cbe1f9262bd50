set -e
mvn -q test-compile dependency:copy-dependencies
awk -F'[ .=;]+' '/class/{t=$6}/0x/{print "com.pritavo.books102313:"t"/"$5"="$6}' src/main/java/com/pritavo/books102313/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/dependency/android-all-*.jar --stable-ids target/ids.txt --manifest src/main/AndroidManifest.xml -o target/app.ap_ target/res.zip
unzip -p target/dependency/monitor-*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
