cd /tmp/v16
git -C /work/main show c7b6881:src/main/java/zhongxue/com/fragment/FragmentShenqingtuikuan2.java > src/main/java/zhongxue/com/fragment/FragmentShenqingtuikuan2.java
git -C /work/main show c7b6881:src/main/java/zhongxue/com/fragment/FragmentTixian.java > src/main/java/zhongxue/com/fragment/FragmentTixian.java
mvn -B -ntp -o -Dbuild.dir=/tmp/b-v16 test -Dtest='OrdersTest#refundAnsweredAfterLeaving+submitThatFailsSaysSo,MineTest#withdrawalLeftBeforeItsAnswer+withdrawalLeftBeforeTheBalanceArrives' > /tmp/v16c.log 2>&1
grep -E 'Tests run:|ERROR\]   ' /tmp/v16c.log
git checkout -q src/main
