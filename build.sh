set -e
mvn -q dependency:copy-dependencies
d=target/dependency
unzip -p $d/monitor-*.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
awk '/class/{t=$5} / int /{printf "com.ralnerex.science31746:%s/%s = 0x%x\n", t, $4, $6}' src/main/java/com/ralnerex/science31746/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $d/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
mvn test
